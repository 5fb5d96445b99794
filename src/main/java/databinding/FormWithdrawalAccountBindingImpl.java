/*
 * Wires a bank-account form to an AccountBaseViewModel. On each binding pass it picks or builds
 * the account, then connects the six text inputs to the model's fields once per account. It keeps
 * the account-type selector in sync both ways and sets submit to validate the form and save it
 * into the dependents model.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import account.AccountBaseViewModel;
import app.common.FieldBindingHelper;
import app.profile.DependentsViewModel;

import kotlin.Unit;

public class FormWithdrawalAccountBindingImpl extends FormWithdrawalAccountBinding {
  /**
   * The account whose fields were last connected; comparing against it stops later rebinding
   * passes from connecting the same inputs again.
   */
  private AccountBaseViewModel mBoundAccount;

  public FormWithdrawalAccountBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  /**
   * The fields show the account and take what is typed; without an account the form edits the
   * profile's. The type follows the selector; submit sends a form without problems, else shows the
   * first problem.
   */
  @Override
  protected void executeBindings() {
    DependentsViewModel dependents = mDependentsModel;
    // Only used when no account was set. For example, setting just a dependents model creates an
    // account from getProfileUser(), and a later setAccountModel replaces it.
    if (mAccountModel == null && dependents != null) {
      mAccountModel = AccountBaseViewModel.create(dependents.getProfileUser());
    }
    AccountBaseViewModel account = mAccountModel;
    if (account == null) {
      return;
    }
    if (account != mBoundAccount) {
      mBoundAccount = account;
      FieldBindingHelper.bind(account.getHolderName(), bankDetailsSection.holderNameInput);
      FieldBindingHelper.bind(account.getBankName(), bankDetailsSection.bankNameInput);
      FieldBindingHelper.bind(account.getRoutingNumber(), bankDetailsSection.routingNumberInput);
      FieldBindingHelper.bind(account.getRoutingNumberConfirm(), bankDetailsSection.routingNumberConfirmInput);
      FieldBindingHelper.bind(account.getAccountNumber(), bankDetailsSection.accountNumberInput);
      FieldBindingHelper.bind(account.getAccountNumberConfirm(), bankDetailsSection.accountNumberConfirmInput);
    }
    accountTypeSection.accountTypeView.setSelected(account.getAccountType().getValue());
    // The listener and the click handler are replaced on every pass so they capture the current
    // account and dependents.
    accountTypeSection.accountTypeView.setOnSelectedListener(type -> {
      account.getAccountType().setValue(type);
      return Unit.INSTANCE;
    });
    submitButton.setOnClickListener(v -> {
      Integer problem = account.problem();
      formError.setText(problem == null ? null : v.getContext().getString(problem));
      // Without a dependents model, a form with no problems clears the error text but saves
      // nothing.
      if (problem == null && dependents != null) {
        dependents.updateBankAccount(account);
      }
    });
  }
}
