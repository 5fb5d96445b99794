/*
 * Shows one AccountActivityItem. setItem stores it and invalidates. executeBindings then writes
 * the item's description, its total formatted through CurrencyFormats, and a status line built by
 * AccountActivityDetails.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem;

import app.accountactivity3.AccountActivityDetails;

import format.CurrencyFormats;

public class FragmentAccountActivityDetailsBindingImpl extends FragmentAccountActivityDetailsBinding {
  public FragmentAccountActivityDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setItem(AccountActivityItem item) {
    mItem = item;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // A null item skips all writes, so earlier text stays visible.
    if (mItem != null) {
      description.setText(mItem.getDescription());
      // Expects getAmounts() to be non-null, because only the item itself is checked.
      total.setText(CurrencyFormats.format(mItem.getAmounts().getTotal()));
      status.setText(AccountActivityDetails.getStatusDescriptionText(mItem, getRoot().getContext()));
    }
  }
}
