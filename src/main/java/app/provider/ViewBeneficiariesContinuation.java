/*
 * Carries a suspended getBeneficiaries call on the beneficiaries provider. The coroutine library
 * resumes it through invokeSuspend, which records the outcome, flags label and re-enters
 * getBeneficiaries.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.caldavel.fismobile.repository.provider.ViewBeneficiariesProvider",
   f = "ViewBeneficiariesProvider.kt",
   l = {25},
   m = "viewBeneficiaries"
)
public final class ViewBeneficiariesContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ViewBeneficiariesProvider provider;

   public ViewBeneficiariesContinuation(ViewBeneficiariesProvider provider, Continuation completion) {
      // super(completion) remembers the caller's continuation, which the library resumes with the
      // final outcome after getBeneficiaries finishes.
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resume for the suspend function's state machine
      this.label |= Integer.MIN_VALUE;
      return this.provider.getBeneficiaries((String)null, (String)null, (String)null, 0, (String)null, (Continuation)this);
   }
}
