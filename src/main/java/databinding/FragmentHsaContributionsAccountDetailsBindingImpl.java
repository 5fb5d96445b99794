/*
 * Fills the account details views: both setters store a value and schedule a full rebind, and
 * executeBindings then applies the account and the listener.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.profile.ui.DependentActionListener;

import com.caldavel.fismobile.repository.model.profile.HsaContributionAccount;

public class FragmentHsaContributionsAccountDetailsBindingImpl extends FragmentHsaContributionsAccountDetailsBinding {
  public FragmentHsaContributionsAccountDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setAccount(HsaContributionAccount account) {
    this.mAccount = account;
    invalidateAll();
  }

  @Override
  public void setListener(DependentActionListener listener) {
    this.mListener = listener;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    HsaContributionAccount account = mAccount;
    // A null account blanks all five text views and leaves the validate button visible.
    nicknameText.setText(account != null ? account.getNickname() : null);
    bankNameText.setText(account != null ? account.getBankName() : null);
    numberText.setText(account != null ? account.getNumber() : null);
    routingNumberText.setText(account != null ? account.getRoutingNumber() : null);
    typeText.setText(account != null ? account.getType().name() : null);
    // Only a validated account hides the validate button; GONE also removes the space the button
    // takes up.
    validateButton.setVisibility(account != null && account.isValidated() ? View.GONE : View.VISIBLE);
    DependentActionListener listener = mListener;
    // The lambdas capture the listener read during this pass, so a later setListener takes effect
    // only through the rebind it schedules; note that the validate button calls onAdd.
    editButton.setOnClickListener(listener == null ? null : v -> listener.onEdit());
    validateButton.setOnClickListener(listener == null ? null : v -> listener.onAdd());
    removeButton.setOnClickListener(listener == null ? null : v -> listener.onRemove());
  }
}
