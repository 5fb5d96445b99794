/*
 * Binding for the accounts tab layout that keeps references to its two icon ImageViews, found by
 * id when the binding is built. It binds no variables, so any change to the icons is made through
 * the public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewAccountsTabBinding extends ViewDataBinding {
  public final ImageView fsaStoreIcon;
  public final ImageView hsaTransactionsIcon;

  /**
   * Either field is null if the layout lacks that id.
   */
  protected ViewAccountsTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    fsaStoreIcon = _root.findViewById(R.id.fsa_store_icon);
    hsaTransactionsIcon = _root.findViewById(R.id.hsa_transactions_icon);
  }

  public static ViewAccountsTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_accounts_tab, root, attachToRoot, null);
  }

  public static ViewAccountsTabBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_accounts_tab, null, false, null);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ViewAccountsTabBinding bind(View view) {
    return (ViewAccountsTabBinding) bind(null, view, R.layout.view_accounts_tab);
  }
}
