/*
 * Fills the withdrawal account views from the model's ProfileUser and keeps them current.
 * setViewModel moves a property callback from the old model's profile to the new one, and every
 * profile change then calls invalidateAll. The next executeBindings then rewrites the title, bank
 * name, account type and masked number. If there is no model or no profile, only the title is
 * written.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.accountactivity3.AccountUtils;
import app.common.PartialMaskTransformation;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.profile.AccountType;
import com.caldavel.fismobile.repository.model.profile.ProfileUser;

import withdrawal.FeatureViewModel;

public class FragmentBillPayWithdrawalAccountBindingImpl extends FragmentBillPayWithdrawalAccountBinding {
  /**
   * The model whose profile currently carries mProfileChanged, kept so that the callback can be
   * removed from it when the model changes.
   */
  private FeatureViewModel mObservedViewModel;

  /**
   * Any property change on the profile, whatever its id, triggers a full rebind rather than an
   * update of the one view affected.
   */
  private final Observable.OnPropertyChangedCallback mProfileChanged = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      invalidateAll();
    }
  };

  public FragmentBillPayWithdrawalAccountBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  /**
   * The callback is detached before mObservedViewModel is overwritten; in the other order the old
   * profile would keep calling this binding after the swap.
   */
  @Override
  public void setViewModel(FeatureViewModel viewModel) {
    if (mObservedViewModel != null) {
      mObservedViewModel.getProfile().removeOnPropertyChangedCallback(mProfileChanged);
    }
    mObservedViewModel = viewModel;
    if (viewModel != null) {
      viewModel.getProfile().addOnPropertyChangedCallback(mProfileChanged);
    }
    // The superclass stores mViewModel and calls invalidateAll, so the rebind sees the new model.
    super.setViewModel(viewModel);
  }

  /** The profile's bank account: its bank, its type and its number with only the last four shown. */
  @Override
  protected void executeBindings() {
    FeatureViewModel viewModel = mViewModel;
    // A null model and a model with a null profile both lead to the early return below.
    ProfileUser profile = viewModel == null ? null : viewModel.getProfileUser();
    // Set before the null check, so the title appears even while no profile is loaded.
    titledLayout.setTitle(getRoot().getContext().getString(R.string.bill_pay_withdrawal_account_title));
    if (profile == null) {
      // The bank fields keep whatever they showed before; a profile that turns null does not clear
      // them.
      return;
    }
    bankName.setText(profile.getBankName());
    AccountType type = profile.getBankAccountType();
    // For UNSPECIFIED the field is cleared with null; any other type is shown using the string
    // resource id that AccountUtils.labelResId gives for it.
    accountType.setText(type == AccountType.UNSPECIFIED ? null : getRoot().getContext().getString(AccountUtils.labelResId(type)));
    // Set before setText so that the number is masked when it is first shown.
    accountNumber.setTransformationMethod(PartialMaskTransformation.INSTANCE);
    accountNumber.setText(profile.getBankAccountNumber());
  }
}
