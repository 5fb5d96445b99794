/*
 * Typed binding for account_list_simple_item; it keeps no view references, so it serves to inflate
 * or bind that layout and return this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class AccountListSimpleItemBinding extends ViewDataBinding {
  /**
   * The field count comes from the subclass; the Impl passes zero since nothing is observed.
   */
  protected AccountListSimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static AccountListSimpleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.account_list_simple_item, root, attachToRoot, null);
  }

  /**
   * With no parent, the root element of the layout is inflated without layout parameters.
   */
  public static AccountListSimpleItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.account_list_simple_item, null, false, null);
  }

  public static AccountListSimpleItemBinding bind(View view) {
    return (AccountListSimpleItemBinding) bind(null, view, R.layout.account_list_simple_item);
  }
}
