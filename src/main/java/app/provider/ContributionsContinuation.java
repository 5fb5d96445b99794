/*
 * Lets a suspended getContributions call on the contributions provider pick up where it stopped.
 * The library resumes it through invokeSuspend, which records the outcome and re-enters the
 * method.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.caldavel.fismobile.repository.provider.ContributionsProvider",
   f = "ContributionsProvider.kt",
   l = {41},
   m = "contributions"
)
public final class ContributionsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ContributionsProvider provider;

   public ContributionsContinuation(ContributionsProvider provider, Continuation completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resume for the suspend function's state machine
      this.label |= Integer.MIN_VALUE;
      // Passing this continuation lets getContributions find the flagged label and saved result.
      // Its return value goes straight back to the library.
      return this.provider.getContributions((String)null, (String)null, (String)null, 0L, (Continuation)this);
   }
}
