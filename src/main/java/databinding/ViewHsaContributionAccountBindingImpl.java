/*
 * Concrete binding that copies an HsaContributionAccount into the three text views. Calling
 * setAccount stores the account and marks the binding dirty, and the deferred executeBindings then
 * writes its values.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caldavel.fismobile.repository.model.profile.HsaContributionAccount;

public class ViewHsaContributionAccountBindingImpl extends ViewHsaContributionAccountBinding {
  public ViewHsaContributionAccountBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setAccount(HsaContributionAccount account) {
    // Storing alone would not refresh the screen; invalidateAll schedules executeBindings to run
    // on a later frame.
    this.mAccount = account;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Reads the field once; when it is null, each view gets null text, which TextView shows as
    // empty, so old values are cleared.
    HsaContributionAccount account = mAccount;
    nicknameText.setText(account != null ? account.getNickname() : null);
    bankNameText.setText(account != null ? account.getBankName() : null);
    numberText.setText(account != null ? account.getNumber() : null);
  }
}
