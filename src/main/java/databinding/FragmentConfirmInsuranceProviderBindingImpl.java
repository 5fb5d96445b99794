/*
 * Fills the carrier name and plan name from the view model's current carrier each time the binding
 * is invalidated.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.findcare.InsuranceCarrier;

import viewmodel.CarrierSearchViewModel;

public class FragmentConfirmInsuranceProviderBindingImpl extends FragmentConfirmInsuranceProviderBinding {
  public FragmentConfirmInsuranceProviderBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(CarrierSearchViewModel viewModel) {
    mViewModel = viewModel;
    // Rebinding is requested only here and in the constructor, and no listener is put on the
    // carrier observable. A later carrier change shows only once setViewModel runs again.
    invalidateAll();
  }

  // The chosen carrier and its plan.
  @Override
  protected void executeBindings() {
    InsuranceCarrier plan = mViewModel != null ? mViewModel.getCarrier().get() : null;
    carrierName.setText(plan != null ? plan.getCarrierName() : null);
    String name = plan != null ? plan.getDisplayName() : null;
    // A null or empty display name falls back to the no-plan string: "" shows that string, while
    // "Gold PPO" shows as is. A null carrier gives an empty carrier name plus the fallback.
    planName.setText(name == null || name.isEmpty() ? getRoot().getContext().getString(R.string.insurance_provider_no_plan) : name);
  }
}
