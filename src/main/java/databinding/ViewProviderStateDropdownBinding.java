/*
 * Creates bindings for the view_provider_state_dropdown layout by inflation or by binding an
 * existing view. No child views are looked up, so callers reach the dropdown's contents only
 * through the root view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewProviderStateDropdownBinding extends ViewDataBinding {
  protected ViewProviderStateDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewProviderStateDropdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_provider_state_dropdown, root, attachToRoot, null);
  }

  public static ViewProviderStateDropdownBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_provider_state_dropdown, null, false, null);
  }

  /**
   * Expects a view inflated from view_provider_state_dropdown and casts the binding returned for
   * that layout id to this type.
   */
  public static ViewProviderStateDropdownBinding bind(View view) {
    return (ViewProviderStateDropdownBinding) bind(null, view, R.layout.view_provider_state_dropdown);
  }
}
