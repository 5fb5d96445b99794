/*
 * Binding for one selectable account row: it holds the row container, its check box and the name
 * text, and a Selectable wrapper around an Account. The implementation turns the wrapped account's
 * display header into the name text; the check box is not written by the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import app.common.Selectable;
import com.caldavel.fismobile.repository.model.account.Account;

public abstract class ViewAddDependentAccountItemBinding extends ViewDataBinding {
  public final LinearLayout accountItem;
  public final CheckBox accountCheckBox;
  public final TextView accountName;

  /**
   * Wraps the Account in a Selectable; the binding reads the wrapped item field.
   */
  protected Selectable<Account> mAccount;

  protected ViewAddDependentAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountItem = _root.findViewById(R.id.account_item);
    this.accountCheckBox = _root.findViewById(R.id.account_check_box);
    this.accountName = _root.findViewById(R.id.account_name);
  }

  /**
   * Stores the wrapper and schedules a rebind; null is allowed and clears the name.
   */
  public abstract void setAccount(Selectable<Account> account);

  public Selectable<Account> getAccount() {
    return mAccount;
  }

  public static ViewAddDependentAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_add_dependent_account_item, root, attachToRoot, null);
  }

  public static ViewAddDependentAccountItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_add_dependent_account_item, null, false, null);
  }

  public static ViewAddDependentAccountItemBinding bind(View view) {
    return (ViewAddDependentAccountItemBinding) bind(null, view, R.layout.view_add_dependent_account_item);
  }
}
