/*
 * Typed binding for account_list_item with no view fields; inflation and binding both go through
 * ViewDataBinding with this layout's id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class AccountListItemBinding extends ViewDataBinding {
  protected AccountListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for its layout
   * parameters.
   */
  public static AccountListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.account_list_item, root, attachToRoot, null);
  }

  public static AccountListItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.account_list_item, null, false, null);
  }

  /**
   * The base bind returns ViewDataBinding, hence the cast to this type.
   */
  public static AccountListItemBinding bind(View view) {
    return (AccountListItemBinding) bind(null, view, R.layout.account_list_item);
  }
}
