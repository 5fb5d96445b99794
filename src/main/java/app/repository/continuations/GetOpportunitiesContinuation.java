/*
 * Holds the suspended state of OpportunityRepository.getOpportunities across its two suspension
 * points. cachedRepository and the two saved-value fields keep values that the method needs again
 * after resuming. invokeSuspend records the resumed value, flags label and re-enters
 * getOpportunities with this object so it continues at the stored step.
 */
package app.repository.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.caldavel.fismobile.repository.repository.OpportunityRepository", f = "OpportunityRepository.kt", l = {55, 62}, m = "getOpportunities")
public final class GetOpportunitiesContinuation extends ContinuationImpl {
    public OpportunityRepository cachedRepository;
    public Object firstSavedValue;
    public Object secondSavedValue;
    public Object result;
    public int label;
    public final OpportunityRepository this$0;

    public GetOpportunitiesContinuation(OpportunityRepository $receiver, Continuation<? super GetOpportunitiesContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells getOpportunities that this continuation is being resumed and
        // should be reused. The low bits keep the step, either before or after the second
        // suspension.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return this.this$0.getOpportunities(null, null, null, this);
    }
}
