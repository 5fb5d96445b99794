/*
 * Fills the home account card: setAccount stores the account and schedules a rebind, and
 * executeBindings writes its header and balance.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caldavel.fismobile.repository.model.account.Account;

import java.text.NumberFormat;
import java.util.Locale;

public class FragmentHomeAccountBindingImpl extends FragmentHomeAccountBinding {
  public FragmentHomeAccountBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setAccount(Account account) {
    mAccount = account;
    invalidateAll();
  }

  // A missing balance shows as $0.00.
  @Override
  protected void executeBindings() {
    Account account = mAccount;
    // Without an account the pass returns early, leaving both text views as they were last set.
    if (account == null) {
      return;
    }
    accountName.setText(account.getDisplayHeader());
    double balance = account.getBalance() != null ? account.getBalance() : 0.0;
    // Uses the Locale.US currency format; for example, a balance of 1234.5 shows as $1,234.50.
    accountBalance.setText(NumberFormat.getCurrencyInstance(Locale.US).format(balance));
  }
}
