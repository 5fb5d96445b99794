/*
 * Typed binding for account_preferences_adapter with no view fields; its static methods inflate or
 * bind the layout and hand back this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class AccountPreferencesAdapterBinding extends ViewDataBinding {
  protected AccountPreferencesAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing attachToRoot true adds the new view to root; false only takes root's layout
   * parameters.
   */
  public static AccountPreferencesAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.account_preferences_adapter, root, attachToRoot, null);
  }

  public static AccountPreferencesAdapterBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.account_preferences_adapter, null, false, null);
  }

  /**
   * The result of the base bind is plain ViewDataBinding and is cast here to this type.
   */
  public static AccountPreferencesAdapterBinding bind(View view) {
    return (AccountPreferencesAdapterBinding) bind(null, view, R.layout.account_preferences_adapter);
  }
}
