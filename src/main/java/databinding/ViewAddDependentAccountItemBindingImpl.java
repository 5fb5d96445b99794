/*
 * Shows a selectable account's display header in the name text on each binding pass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.common.Selectable;
import com.caldavel.fismobile.repository.model.account.Account;

public class ViewAddDependentAccountItemBindingImpl extends ViewAddDependentAccountItemBinding {
  public ViewAddDependentAccountItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setAccount(Selectable<Account> account) {
    this.mAccount = account;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Read into a local once, so the check and use see one value; a null wrapper clears the text,
    // but a null item throws.
    Selectable<Account> account = mAccount;
    accountName.setText(account != null ? account.item.getDisplayHeader() : null);
  }
}
