/*
 * Carries the progress of a suspended getBankAccounts call on the provider. When the awaited work
 * finishes, the coroutine library calls invokeSuspend, which saves the outcome and re-enters
 * getBankAccounts with this object as its continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.caldavel.fismobile.repository.provider.ParticipantHsaProvider",
   f = "ParticipantHsaProvider.kt",
   l = {32},
   m = "getBankAccounts"
)
public final class BankAccountsContinuation extends ContinuationImpl {
   public Object result;
   public String requestKey;
   // Step counter of the suspended call. The sign bit marks a resume, so label 1 becomes
   // -2147483647 and its low bits are kept.
   public int label;
   public final HsaProvider provider;

   public BankAccountsContinuation(HsaProvider provider, Continuation completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resume for the suspend function's state machine
      this.label |= Integer.MIN_VALUE;
      return this.provider.getBankAccounts((String)null, (String)null, (String)null, (String)null, (Continuation)this);
   }
}
