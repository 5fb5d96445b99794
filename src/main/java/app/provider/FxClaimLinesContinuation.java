/*
 * Suspension state of an fxClaimLines call on the transactions provider, resumed by the coroutine
 * library when the awaited work delivers its value or failure.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.caldavel.fismobile.repository.provider.TransactionsProvider",
   f = "TransactionsProvider.kt",
   l = {33},
   m = "fxClaimLines"
)
public final class FxClaimLinesContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final TransactionsProvider provider;

   public FxClaimLinesContinuation(TransactionsProvider provider, Continuation completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resume for the suspend function's state machine
      this.label |= Integer.MIN_VALUE;
      // Re-enters fxClaimLines with this object. Its return, a final value or the suspended
      // marker, goes straight back to the library.
      return this.provider.fxClaimLines((String)null, (String)null, (String)null, (String)null, (Continuation)this);
   }
}
