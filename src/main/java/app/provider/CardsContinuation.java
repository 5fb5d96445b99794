/*
 * Holds the saved progress of a suspended loadCards call so the coroutine library can resume it.
 * invokeSuspend stores the delivered outcome and calls loadCards again with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.caldavel.fismobile.repository.provider.CardsProvider",
   f = "CardsProvider.kt",
   l = {19},
   m = "cards"
)
public final class CardsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CardsProvider provider;

   public CardsContinuation(CardsProvider provider, Continuation completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resume for the suspend function's state machine
      this.label |= Integer.MIN_VALUE;
      // Whatever loadCards returns, a final value or the library's suspended marker, is handed
      // straight back to the library.
      return this.provider.loadCards((String)null, (String)null, (String)null, (Continuation)this);
   }
}
