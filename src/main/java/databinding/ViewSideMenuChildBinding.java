/*
 * Typed entry points for one child row layout: the inflate overloads build the row through
 * inflateInternal, and bind wraps a row already inflated from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewSideMenuChildBinding extends ViewDataBinding {
  protected ViewSideMenuChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewSideMenuChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its layout params apply to the root even when attachToRoot is false.
    return inflateInternal(inflater, R.layout.view_side_menu_child, root, attachToRoot, null);
  }

  public static ViewSideMenuChildBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_side_menu_child, null, false, null);
  }

  public static ViewSideMenuChildBinding bind(View view) {
    return (ViewSideMenuChildBinding) bind(null, view, R.layout.view_side_menu_child);
  }
}
