/*
 * Concrete two-factor confirmation binding. The code field is wired in setState, so its binding
 * pass has nothing to do.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentTwoFaVerificationConfirmationBindingImpl extends FragmentTwoFaVerificationConfirmationBinding {
  public FragmentTwoFaVerificationConfirmationBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
