/*
 * Stores the model and, on each binding pass with a non-null model, makes the done button call its
 * confirm method.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import statements.StatementViewModel;

public class FragmentStatementDeliveryConfirmationBindingImpl extends FragmentStatementDeliveryConfirmationBinding {
  public FragmentStatementDeliveryConfirmationBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(StatementViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    if (mViewModel != null) {
      // The final local pins the model for this pass's lambda; a null model leaves any earlier
      // listener in place.
      final StatementViewModel viewModel = mViewModel;
      doneButton.setOnClickListener(v -> viewModel.confirm());
    }
  }
}
