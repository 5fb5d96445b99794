/*
 * Continuation for a suspended searchDrugs call on the drugs provider, resumed via invokeSuspend
 * once the awaited result or failure arrives.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.caldavel.fismobile.repository.provider.DrugsProvider",
   f = "DrugsProvider.kt",
   l = {11},
   m = "searchDrugs"
)
public final class SearchDrugsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DrugsProvider provider;

   public SearchDrugsContinuation(DrugsProvider provider, Continuation completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resume for the suspend function's state machine
      this.label |= Integer.MIN_VALUE;
      // searchDrugs is called again with this object. Whatever it returns, a value or the
      // suspended marker, goes back to the library.
      return this.provider.searchDrugs((String)null, (Continuation)this);
   }
}
