/*
 * Stores the statement model and, on each binding pass with a non-null model, points the submit
 * button at uploadStatementDelivery.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import statements.StatementViewModel;

public class FragmentStatementDeliveryBindingImpl extends FragmentStatementDeliveryBinding {
  public FragmentStatementDeliveryBindingImpl(View root, DataBindingComponent bindingComponent) {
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
      // The final copy fixes which model a click reaches; a later null model skips this and keeps
      // the old listener.
      final StatementViewModel viewModel = mViewModel;
      submitButton.setOnClickListener(v -> viewModel.uploadStatementDelivery());
    }
  }
}
