/*
 * Holds one suspended getEmployers call on the registration API so the coroutine library can
 * continue it. invokeSuspend saves the delivered outcome and calls getEmployers again.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.caldavel.fismobile.repository.provider.RegistrationProvider",
   f = "RegistrationProvider.kt",
   l = {32},
   m = "employers"
)
public final class EmployersContinuation extends ContinuationImpl {
   public Object result;
   // The sign bit set on resume marks this object as already in progress, while the lower 31 bits
   // keep the step.
   public int label;
   public final RegistrationApi provider;

   public EmployersContinuation(RegistrationApi provider, Continuation completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resume for the suspend function's state machine
      this.label |= Integer.MIN_VALUE;
      return this.provider.getEmployers((String)null, (Continuation)this);
   }
}
