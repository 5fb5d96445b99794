/*
 * Typed access to the view_dropdown_2_lines_item layout, either by inflating a fresh copy or by
 * wrapping a view already inflated from it; every path returns the binding instance the data
 * binding library creates for that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewDropdown2LinesItemBinding extends ViewDataBinding {
  protected ViewDropdown2LinesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewDropdown2LinesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new root view is also added as a child of root.
    return inflateInternal(inflater, R.layout.view_dropdown_2_lines_item, root, attachToRoot, null);
  }

  public static ViewDropdown2LinesItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_dropdown_2_lines_item, null, false, null);
  }

  public static ViewDropdown2LinesItemBinding bind(View view) {
    return (ViewDropdown2LinesItemBinding) bind(null, view, R.layout.view_dropdown_2_lines_item);
  }
}
