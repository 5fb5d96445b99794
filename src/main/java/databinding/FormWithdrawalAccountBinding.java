/*
 * Declares the withdrawal-account form's views and its two bound models, an AccountBaseViewModel
 * and a DependentsViewModel. Each model has one backing field and three setter/getter name pairs
 * that all read or write it, so layouts using any of the names reach the same state. Every setter
 * calls invalidateAll, and the subclass's executeBindings then wires the fields and buttons. The
 * two nested section bindings are created once from included views and stored under three names
 * each.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import account.AccountBaseViewModel;
import app.profile.DependentsViewModel;
import com.caldavel.fismobile.view.SkipButton;
import com.caldavel.fismobile.view.TitledLinearLayout;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FormWithdrawalAccountBinding extends ViewDataBinding {
  public final TitledLinearLayout titledLayout;
  public final TextView helperText;
  /**
   * accountTypeSection, accountType and accountTypeBinding are one object, so a change made
   * through any alias shows in the others.
   */
  public final LayoutDirectDepositAccountTypeBinding accountTypeSection;
  public final LayoutDirectDepositAccountTypeBinding accountType;
  public final LayoutDirectDepositAccountTypeBinding accountTypeBinding;
  public final LayoutDirectDepositFormBinding bankDetailsSection;
  public final LayoutDirectDepositFormBinding accountFields;
  public final LayoutDirectDepositFormBinding accountDetailsBinding;
  public final TextView formError;
  public final Button submitButton;
  public final SkipButton skipButton;

  /**
   * The subclass fills this itself when it is null and a dependents model is set, so reading it
   * back can return a model no caller passed in.
   */
  protected AccountBaseViewModel mAccountModel;
  protected DependentsViewModel mDependentsModel;

  /** The bank account the form edits; the screens name it accountModel, accountViewModel or account. */
  public void setAccountModel(AccountBaseViewModel accountModel) {
    // Setting null does not clear the form: the subclass either returns early or rebuilds an
    // account from the dependents model if one is set.
    mAccountModel = accountModel;
    invalidateAll();
  }

  public AccountBaseViewModel getAccountModel() {
    return mAccountModel;
  }

  /**
   * Same effect as setAccountModel, including the rebind.
   */
  public void setAccountViewModel(AccountBaseViewModel accountModel) {
    setAccountModel(accountModel);
  }

  public AccountBaseViewModel getAccountViewModel() {
    return mAccountModel;
  }

  public void setAccount(AccountBaseViewModel accountModel) {
    setAccountModel(accountModel);
  }

  public AccountBaseViewModel getAccount() {
    return mAccountModel;
  }

  /** The profile the form's submit saves into; the screens name it dependentsModel, profileViewModel or viewModel. */
  public void setDependentsModel(DependentsViewModel dependentsModel) {
    // Also used by submit, which saves a form with no problems into this model through
    // updateBankAccount.
    mDependentsModel = dependentsModel;
    invalidateAll();
  }

  public DependentsViewModel getDependentsModel() {
    return mDependentsModel;
  }

  public void setProfileViewModel(DependentsViewModel dependentsModel) {
    setDependentsModel(dependentsModel);
  }

  public DependentsViewModel getProfileViewModel() {
    return mDependentsModel;
  }

  public void setViewModel(DependentsViewModel dependentsModel) {
    setDependentsModel(dependentsModel);
  }

  public DependentsViewModel getViewModel() {
    return mDependentsModel;
  }

  /**
   * All view fields are final and assigned only here, so the lookups happen once per binding.
   */
  protected FormWithdrawalAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    titledLayout = _root.findViewById(R.id.titled_layout);
    helperText = _root.findViewById(R.id.helper_text);
    accountTypeSection = LayoutDirectDepositAccountTypeBinding.bind(_root.findViewById(R.id.account_type_section));
    accountType = accountTypeSection;
    accountTypeBinding = accountTypeSection;
    bankDetailsSection = LayoutDirectDepositFormBinding.bind(_root.findViewById(R.id.bank_details_section));
    accountFields = bankDetailsSection;
    accountDetailsBinding = bankDetailsSection;
    formError = _root.findViewById(R.id.form_error);
    submitButton = _root.findViewById(R.id.submit_button);
    skipButton = _root.findViewById(R.id.skip_button);
  }

  public static FormWithdrawalAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.form_withdrawal_account, root, attachToRoot, null);
  }

  public static FormWithdrawalAccountBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.form_withdrawal_account, null, false, null);
  }

  public static FormWithdrawalAccountBinding bind(View view) {
    return (FormWithdrawalAccountBinding) bind(null, view, R.layout.form_withdrawal_account);
  }
}
