/*
 * Fills the bank account text of the preview from the view model's form, each time executeBindings
 * runs after setViewModel.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.norvelio.NorveLioViewModel;

import com.caldavel.fismobile.repository.model.payment.BankAccount;

public class FragmentOnlineRepaymentPayPreviewBindingImpl extends FragmentOnlineRepaymentPayPreviewBinding {
  public FragmentOnlineRepaymentPayPreviewBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(NorveLioViewModel viewModel) {
    mViewModel = viewModel;
    // invalidateAll follows the store so a later binding pass reads the new model.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The bank account the repayment is drawn from.
    BankAccount account = mViewModel == null ? null : mViewModel.getForm().getBankAccount();
    // A missing model or account sets null, which the TextView shows as empty, and amountView is
    // left as it is.
    bankAccountView.setText(account == null ? null : account.getBankAccountName());
  }
}
