/*
 * Continuation for a suspended faq call. The library resumes it via invokeSuspend, which stores
 * the outcome, flags label and re-enters faq with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.caldavel.fismobile.repository.provider.FaqProvider",
   f = "FaqProvider.kt",
   l = {8},
   m = "faq"
)
public final class FaqContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FaqProvider provider;

   public FaqContinuation(FaqProvider provider, Continuation completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Kept so faq, once re-entered below, can read the value or failure that the awaited call
      // produced.
      this.result = result;
      // flag the resume for the suspend function's state machine
      this.label |= Integer.MIN_VALUE;
      return this.provider.faq((String)null, (String)null, (Continuation)this);
   }
}
