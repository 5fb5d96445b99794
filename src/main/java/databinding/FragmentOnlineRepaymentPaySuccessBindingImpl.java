/*
 * Completes FragmentOnlineRepaymentPaySuccessBinding: setForm stores the form and calls
 * invalidateAll even if the same form is set again, yet executeBindings writes nothing to the
 * views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.norvelio.NorveLioViewModel.PayForm;

public class FragmentOnlineRepaymentPaySuccessBindingImpl extends FragmentOnlineRepaymentPaySuccessBinding {
  public FragmentOnlineRepaymentPaySuccessBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setForm(PayForm form) {
    mForm = form;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
