/*
 * Creates or wraps bindings for the view_dropdown_item layout: inflate builds the views from the
 * layout resource, while bind attaches a binding to views that already exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewDropdownItemBinding extends ViewDataBinding {
  protected ViewDropdownItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewDropdownItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_dropdown_item, root, attachToRoot, null);
  }

  public static ViewDropdownItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_dropdown_item, null, false, null);
  }

  /**
   * Passes null as the binding component; the layout id tells the library which binding class to
   * build.
   */
  public static ViewDropdownItemBinding bind(View view) {
    return (ViewDropdownItemBinding) bind(null, view, R.layout.view_dropdown_item);
  }
}
