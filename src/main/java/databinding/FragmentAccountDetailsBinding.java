/*
 * Holds the account-details layout's views: name, balance and plan-period text, a connected-cash
 * button, a transactions header with an expand icon, the transactions container and its empty
 * text, and a trackers list. All are found by id once in the constructor. Factories inflate or
 * bind R.layout.fragment_account_details. Two concrete subclasses share this type, each with the
 * same empty binding body.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountDetailsBinding extends ViewDataBinding {
  public final TextView accountName;
  public final TextView accountBalance;
  public final TextView planPeriod;
  public final Button connectedCashButton;
  public final LinearLayout transactionsHeader;
  public final ImageView expandIcon;
  public final LinearLayout transactionsList;
  /**
   * As with the other fields, an id missing from the inflated layout leaves this field null.
   */
  public final TextView transactionsEmpty;

  /**
   * It is looked up first in the constructor, but the order does not matter because each
   * findViewById call is independent.
   */
  public final RecyclerView trackersList;

  protected FragmentAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    trackersList = _root.findViewById(R.id.trackers_list);
    accountName = _root.findViewById(R.id.account_name);
    accountBalance = _root.findViewById(R.id.account_balance);
    planPeriod = _root.findViewById(R.id.plan_period);
    connectedCashButton = _root.findViewById(R.id.connected_cash_button);
    transactionsHeader = _root.findViewById(R.id.transactions_header);
    expandIcon = _root.findViewById(R.id.expand_icon);
    transactionsList = _root.findViewById(R.id.transactions_list);
    transactionsEmpty = _root.findViewById(R.id.transactions_empty);
  }

  public static FragmentAccountDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_details, root, attachToRoot, null);
  }

  public static FragmentAccountDetailsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_details, null, false, null);
  }

  public static FragmentAccountDetailsBinding bind(View view) {
    return (FragmentAccountDetailsBinding) bind(null, view, R.layout.fragment_account_details);
  }
}
