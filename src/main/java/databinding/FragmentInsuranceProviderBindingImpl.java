/*
 * Stores the carrier search view model and schedules a rebind, but executeBindings is empty, so
 * neither the constructor nor setViewModel changes any view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import viewmodel.CarrierSearchViewModel;

public class FragmentInsuranceProviderBindingImpl extends FragmentInsuranceProviderBinding {
  public FragmentInsuranceProviderBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(CarrierSearchViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
