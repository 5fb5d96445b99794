/*
 * Stores the tax forms view model and requests a rebind, but its binding pass sets nothing on any
 * view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import viewmodel.TaxFormsViewModel;

public class FragmentTaxFormsBindingImpl extends FragmentTaxFormsBinding {
  public FragmentTaxFormsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(TaxFormsViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }

  /**
   * Empty, so a model given to setViewModel is only reachable through getViewModel.
   */
  @Override
  protected void executeBindings() {
  }
}
