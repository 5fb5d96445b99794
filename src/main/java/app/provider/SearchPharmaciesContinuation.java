/*
 * Keeps the state of a suspended searchPharmacies call on the pharmacy provider. invokeSuspend
 * saves the outcome, flags label and calls searchPharmacies again through this continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.caldavel.fismobile.repository.provider.PharmacyProvider",
   f = "PharmacyProvider.kt",
   l = {12},
   m = "searchPharmacies"
)
public final class SearchPharmaciesContinuation extends ContinuationImpl {
   // Holds the awaited call's value or failure so searchPharmacies can pick it up after re-entry.
   public Object result;
   public int label;
   public final PharmacyProvider provider;

   public SearchPharmaciesContinuation(PharmacyProvider provider, Continuation completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resume for the suspend function's state machine
      this.label |= Integer.MIN_VALUE;
      return this.provider.searchPharmacies((String)null, 0, (String)null, 0, (Continuation)this);
   }
}
