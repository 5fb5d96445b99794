/*
 * Writes an AccountActivityItem's description, provider and settlement text, status text and
 * formatted total into the item row. setAccount only stores the item and marks the binding dirty,
 * so the views change on the next binding pass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem;

import app.accountactivity3.AccountActivityDetails;

import format.CurrencyFormats;

public class ViewAccountActivityItemBindingImpl extends ViewAccountActivityItemBinding {
  public ViewAccountActivityItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setAccount(AccountActivityItem account) {
    mAccount = account;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // With a null item the views keep whatever text they last showed; a non-null item must return
    // non-null amounts.
    if (mAccount != null) {
      description.setText(mAccount.getDescription());
      provider.setText(AccountActivityDetails.getProviderAndSettlementText(mAccount));
      status.setText(AccountActivityDetails.getStatusDescriptionText(mAccount, getRoot().getContext()));
      total.setText(CurrencyFormats.format(mAccount.getAmounts().getTotal()));
    }
  }
}
