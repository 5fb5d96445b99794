/*
 * Gives typed access to the transactions screen: a search field and button, a filter icon, a
 * no-transactions text and a container for the transaction rows. All of them are looked up by id
 * once when the object is built. No variables are declared, so any filling of these views is done
 * by whoever holds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentTransactionsBinding extends ViewDataBinding {
  public final EditText searchInput;
  public final Button searchButton;
  public final ImageView filterButton;
  public final TextView transactionsNone;
  public final LinearLayout transactionItems;

  protected FragmentTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Any lookup returns null if the layout lacks that id, and callers then fail on first use.
    searchInput = _root.findViewById(R.id.search_input);
    searchButton = _root.findViewById(R.id.search_button);
    filterButton = _root.findViewById(R.id.filter_button);
    transactionsNone = _root.findViewById(R.id.transactions_none);
    transactionItems = _root.findViewById(R.id.transaction_items);
  }

  /**
   * attachToRoot decides whether the inflated root becomes a child of the parent.
   */
  public static FragmentTransactionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_transactions, root, attachToRoot, null);
  }

  public static FragmentTransactionsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_transactions, null, false, null);
  }

  /**
   * The view must be the root of this layout for the cast to hold.
   */
  public static FragmentTransactionsBinding bind(View view) {
    return (FragmentTransactionsBinding) bind(null, view, R.layout.fragment_transactions);
  }
}
