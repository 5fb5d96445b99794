/*
 * setViewModel stores the model and schedules a pass, and that pass points the save button at the
 * model's save.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.dependents.DependentFormViewModel;

public class FragmentFundingCalculatorConditionsBindingImpl extends FragmentFundingCalculatorConditionsBinding {
  public FragmentFundingCalculatorConditionsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(DependentFormViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }

  // Save sends the checked conditions.
  @Override
  protected void executeBindings() {
    final DependentFormViewModel viewModel = mViewModel;
    // A final local pins the model current at this pass; with no model, the click listener is
    // removed.
    saveButton.setOnClickListener(viewModel != null ? v -> viewModel.save() : null);
  }
}
