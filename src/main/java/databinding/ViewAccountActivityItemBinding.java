/*
 * Holds the six views of the account activity item layout, looked up once at construction, plus
 * the AccountActivityItem that a subclass binds into them. Callers get an instance through inflate
 * or bind, then pass the item to setAccount; getAccount returns whatever was last set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem;

public abstract class ViewAccountActivityItemBinding extends ViewDataBinding {
  public final CheckBox checkbox;
  public final TextView description;
  public final TextView provider;
  public final TextView status;
  public final TextView total;
  public final TextView balanceAmount;

  protected AccountActivityItem mAccount;

  /**
   * A view id missing from the inflated layout leaves its field null, since findViewById returns
   * null rather than throwing.
   */
  protected ViewAccountActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    checkbox = _root.findViewById(R.id.checkbox);
    description = _root.findViewById(R.id.description);
    provider = _root.findViewById(R.id.provider);
    status = _root.findViewById(R.id.status);
    total = _root.findViewById(R.id.total);
    balanceAmount = _root.findViewById(R.id.balance_amount);
  }

  public AccountActivityItem getAccount() {
    return mAccount;
  }

  /**
   * Both implementations store the item and schedule a rebind; the text is written later in
   * executeBindings, not here.
   */
  public abstract void setAccount(AccountActivityItem account);

  public static ViewAccountActivityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_account_activity_item, root, attachToRoot, null);
  }

  /**
   * With no parent, the root gets no LayoutParams from a parent and is not attached.
   */
  public static ViewAccountActivityItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_account_activity_item, null, false, null);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ViewAccountActivityItemBinding bind(View view) {
    return (ViewAccountActivityItemBinding) bind(null, view, R.layout.view_account_activity_item);
  }
}
