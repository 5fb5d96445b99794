package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import account.AccountBaseViewModel;
import app.profile.DependentsViewModel;

import kotlin.Unit;

public class FormWithdrawalAccountBindingImpl extends FormWithdrawalAccountBinding {
  public FormWithdrawalAccountBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  /** The account type follows the selector; submit sends a form without problems, else shows the first. */
  @Override
  protected void executeBindings() {
    AccountBaseViewModel account = mAccountModel;
    DependentsViewModel dependents = mDependentsModel;
    if (account == null) {
      return;
    }
    accountTypeSection.accountTypeView.setSelected(account.getAccountType().getValue());
    accountTypeSection.accountTypeView.setOnSelectedListener(type -> {
      account.getAccountType().setValue(type);
      return Unit.INSTANCE;
    });
    submitButton.setOnClickListener(v -> {
      Integer problem = account.problem();
      formError.setText(problem == null ? null : v.getContext().getString(problem));
      if (problem == null && dependents != null) {
        dependents.updateBankAccount(account);
      }
    });
  }
}
