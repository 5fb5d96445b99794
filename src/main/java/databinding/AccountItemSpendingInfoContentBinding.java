/*
 * Typed binding for account_item_spending_info_content; no views are held as fields, so callers
 * use this only to inflate or bind the layout and reach its root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class AccountItemSpendingInfoContentBinding extends ViewDataBinding {
  protected AccountItemSpendingInfoContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The layout id is fixed here, so the result is always built from
   * account_item_spending_info_content; attachToRoot true adds it to root.
   */
  public static AccountItemSpendingInfoContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.account_item_spending_info_content, root, attachToRoot, null);
  }

  public static AccountItemSpendingInfoContentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.account_item_spending_info_content, null, false, null);
  }

  /**
   * The view is bound against account_item_spending_info_content, and the plain ViewDataBinding
   * result is cast to this type.
   */
  public static AccountItemSpendingInfoContentBinding bind(View view) {
    return (AccountItemSpendingInfoContentBinding) bind(null, view, R.layout.account_item_spending_info_content);
  }
}
