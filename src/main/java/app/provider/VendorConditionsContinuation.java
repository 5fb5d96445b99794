/*
 * State of a suspended getVendorConditions call on the conditions provider. A resume saves the
 * outcome, flags label and calls getVendorConditions again, with this continuation as its only
 * argument.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.caldavel.fismobile.repository.provider.ConditionsProvider",
   f = "ConditionsProvider.kt",
   l = {23},
   m = "getVendorConditions"
)
public final class VendorConditionsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ConditionsProvider provider;

   public VendorConditionsContinuation(ConditionsProvider provider, Continuation completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resume for the suspend function's state machine
      this.label |= Integer.MIN_VALUE;
      // The re-entered call's return, a final value or the suspended marker, is handed back to the
      // library unchanged.
      return this.provider.getVendorConditions((Continuation)this);
   }
}
