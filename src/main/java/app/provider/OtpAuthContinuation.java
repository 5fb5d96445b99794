/*
 * Holds one suspended otpAuth call on MfaAuthProvider. When it is resumed, invokeSuspend keeps the
 * outcome, flags label and calls otpAuth again with this continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.caldavel.fismobile.repository.provider.MfaAuthProvider",
   f = "MfaAuthProvider.kt",
   l = {80},
   m = "otpAuth"
)
public final class OtpAuthContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MfaAuthProvider provider;

   public OtpAuthContinuation(MfaAuthProvider provider, Continuation completion) {
      // super(completion) ties this state to the caller, which the library resumes with otpAuth's
      // final outcome.
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resume for the suspend function's state machine
      this.label |= Integer.MIN_VALUE;
      return this.provider.otpAuth((String)null, (String)null, (Continuation)this);
   }
}
