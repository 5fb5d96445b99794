/*
 * Binds a tax form delivery view model to its screen. Setting the model stores it and invalidates
 * the binding, and each binding pass wires the submit button to that model's uploadTaxForms.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import viewmodel.TaxFormsViewModel;

public class FragmentTaxFormDeliveryBindingImpl extends FragmentTaxFormDeliveryBinding {
  public FragmentTaxFormDeliveryBindingImpl(View root, DataBindingComponent bindingComponent) {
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
    if (mViewModel != null) {
      // The model is copied into a final local, so the listener keeps the model of this pass; with
      // a null model the earlier listener stays in place.
      final TaxFormsViewModel viewModel = mViewModel;
      submitButton.setOnClickListener(v -> viewModel.uploadTaxForms());
    }
  }
}
