/*
 * Declares the views of one home account card (the card container and its name and balance text
 * views) and the Account they show. The abstract setAccount lets the concrete binding decide how a
 * new account reaches the views. getAccount returns whatever was last stored in mAccount.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.account.Account;

public abstract class FragmentHomeAccountBinding extends ViewDataBinding {
  public final LinearLayout accountCard;
  public final TextView accountName;
  public final TextView accountBalance;

  /**
   * Written by the subclass's setAccount and read by its executeBindings to fill the name and
   * balance.
   */
  protected Account mAccount;

  protected FragmentHomeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCard = _root.findViewById(R.id.account_card);
    this.accountName = _root.findViewById(R.id.account_name);
    this.accountBalance = _root.findViewById(R.id.account_balance);
  }

  /**
   * The implementation in FragmentHomeAccountBindingImpl stores the account and schedules a full
   * rebind.
   */
  public abstract void setAccount(Account account);

  public Account getAccount() {
    return mAccount;
  }

  public static FragmentHomeAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_home_account, root, attachToRoot, null);
  }

  public static FragmentHomeAccountBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_home_account, null, false, null);
  }

  public static FragmentHomeAccountBinding bind(View view) {
    return (FragmentHomeAccountBinding) bind(null, view, R.layout.fragment_home_account);
  }
}
