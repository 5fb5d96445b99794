/*
 * Holds the activity-details layout's nine views and an AccountActivityItem slot. The subclass's
 * setItem stores the item and rebinds, and its executeBindings writes description, total and
 * status from it. The other views are left to the caller. Static factories inflate or bind
 * R.layout.fragment_account_activity_details.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.caldavel.fismobile.view.HorizontalMenuView;

public abstract class FragmentAccountActivityDetailsBinding extends ViewDataBinding {
  public final TextView description;
  public final TextView total;
  public final TextView status;
  public final HorizontalMenuView horizontalMenu;
  public final LinearLayout detailsContainer;
  public final TextView receiptsHeader;
  public final RecyclerView receiptsList;
  public final LinearLayout expenseLayout;
  public final Button actionButton;

  /**
   * Null until setItem is called; while it is null, binding passes leave the three text views as
   * they are.
   */
  protected AccountActivityItem mItem;

  /**
   * Views are resolved by id once; a layout without one of these ids leaves that field null.
   */
  protected FragmentAccountActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    description = _root.findViewById(R.id.description);
    total = _root.findViewById(R.id.total);
    status = _root.findViewById(R.id.status);
    horizontalMenu = _root.findViewById(R.id.horizontal_menu);
    detailsContainer = _root.findViewById(R.id.details_container);
    receiptsHeader = _root.findViewById(R.id.receipts_header);
    receiptsList = _root.findViewById(R.id.receipts_list);
    expenseLayout = _root.findViewById(R.id.expense_layout);
    actionButton = _root.findViewById(R.id.action_button);
  }

  /**
   * Returns the last item given to setItem, or null.
   */
  public AccountActivityItem getItem() {
    return mItem;
  }

  /**
   * Replacing the item schedules a full rebind, and setting null leaves the previous item's text
   * on screen.
   */
  public abstract void setItem(AccountActivityItem item);

  public static FragmentAccountActivityDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_activity_details, root, attachToRoot, null);
  }

  public static FragmentAccountActivityDetailsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_activity_details, null, false, null);
  }

  public static FragmentAccountActivityDetailsBinding bind(View view) {
    return (FragmentAccountActivityDetailsBinding) bind(null, view, R.layout.fragment_account_activity_details);
  }
}
