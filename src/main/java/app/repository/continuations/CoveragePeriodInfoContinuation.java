/*
 * Holds the suspended state of AccountsRepository.coveragePeriodInfo so the coroutine can continue
 * after its one suspension point. invokeSuspend stores the resumed value in result, sets the sign
 * bit of label and calls the repository method again with this object, which reads label and
 * result to pick up where it stopped.
 */
package app.repository.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.caldavel.fismobile.repository.repository.AccountsRepository", f = "AccountsRepository.kt", l = {714}, m = "coveragePeriodInfo")
public final class CoveragePeriodInfoContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccountsRepository repository;

    public CoveragePeriodInfoContinuation(AccountsRepository $receiver, Continuation<? super CoveragePeriodInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this object as a resume in progress, so the repository method reuses
        // it instead of wrapping it in a new continuation. The lower bits still hold the step
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.repository.coveragePeriodInfo(null, null, null, 0L, 0, this);
    }
}
