/*
 * Base binding for the add-dependent dropdown layout, with no view fields and no variables; it
 * only provides the inflate and bind entry points that yield the implementation for that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewAddDependentDropdownBinding extends ViewDataBinding {
  protected ViewAddDependentDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewAddDependentDropdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_add_dependent_dropdown, root, attachToRoot, null);
  }

  /**
   * No parent is given, so the root is created without parent layout params and is not attached.
   */
  public static ViewAddDependentDropdownBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_add_dependent_dropdown, null, false, null);
  }

  public static ViewAddDependentDropdownBinding bind(View view) {
    return (ViewAddDependentDropdownBinding) bind(null, view, R.layout.view_add_dependent_dropdown);
  }
}
