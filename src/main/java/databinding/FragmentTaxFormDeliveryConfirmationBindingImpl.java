/*
 * Binds the delivery confirmation view model to its screen. Each binding pass makes the done
 * button call confirm on the model that was current at that pass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import viewmodel.TaxFormsViewModel;

public class FragmentTaxFormDeliveryConfirmationBindingImpl extends FragmentTaxFormDeliveryConfirmationBinding {
  public FragmentTaxFormDeliveryConfirmationBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(TaxFormsViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // With no model the done button keeps whatever listener it had before; setViewModel triggers a
    // new pass that replaces it.
    if (mViewModel != null) {
      final TaxFormsViewModel viewModel = mViewModel;
      doneButton.setOnClickListener(v -> viewModel.confirm());
    }
  }
}
