/*
 * Saves the progress of a suspended masterQuestion call on the login provider. invokeSuspend
 * records the outcome, flags label and re-enters masterQuestion through this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.caldavel.fismobile.repository.provider.LoginProvider",
   f = "LoginProvider.kt",
   l = {99},
   m = "masterQuestion"
)
public final class MasterQuestionContinuation extends ContinuationImpl {
   public Object result;
   // The sign bit flags a resume. For example, step 1 becomes -2147483647, and clearing that bit
   // gives back 1.
   public int label;
   public final LoginProvider provider;

   public MasterQuestionContinuation(LoginProvider provider, Continuation completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resume for the suspend function's state machine
      this.label |= Integer.MIN_VALUE;
      return this.provider.masterQuestion((String)null, (Continuation)this);
   }
}
