/*
 * Typed binding for the account_item_action layout, with no view fields; callers obtain it from
 * the inflate or bind methods below.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class AccountItemActionBinding extends ViewDataBinding {
  /**
   * The subclass tells ViewDataBinding how many observable fields it tracks; the Impl passes zero.
   */
  protected AccountItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static AccountItemActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.account_item_action, root, attachToRoot, null);
  }

  /**
   * With no parent given, the layout's root element gets no layout parameters from inflation.
   */
  public static AccountItemActionBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.account_item_action, null, false, null);
  }

  public static AccountItemActionBinding bind(View view) {
    return (AccountItemActionBinding) bind(null, view, R.layout.account_item_action);
  }
}
