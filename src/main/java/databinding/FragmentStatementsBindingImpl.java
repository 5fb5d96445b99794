/*
 * Concrete FragmentStatementsBinding that stores the vm and requests a full rebind on every set,
 * while its binding pass updates no views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import viewmodels.FutureRecurringPaymentViewModel;

public class FragmentStatementsBindingImpl extends FragmentStatementsBinding {
  public FragmentStatementsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setVm(FutureRecurringPaymentViewModel vm) {
    mVm = vm;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
