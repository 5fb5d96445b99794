/*
 * Wires the validation form's submit button to the view model's submit and requests a rebind
 * whenever the model is replaced.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.profile.ProfileSummaryViewModel;

public class FragmentAccountValidationBindingImpl extends FragmentAccountValidationBinding {
  public FragmentAccountValidationBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(ProfileSummaryViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    ProfileSummaryViewModel viewModel = mViewModel;
    // A null model clears the click listener; otherwise the lambda calls submit on the model
    // captured during this pass.
    submitButton.setOnClickListener(viewModel == null ? null : v -> viewModel.submit());
  }
}
