/*
 * Typed entry points for one group row layout: the inflate overloads create it through
 * inflateInternal, and bind wraps a view already inflated from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewSideMenuGroupBinding extends ViewDataBinding {
  protected ViewSideMenuGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewSideMenuGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_side_menu_group, root, attachToRoot, null);
  }

  public static ViewSideMenuGroupBinding inflate(LayoutInflater inflater) {
    // Without a parent the root keeps no layout params from the XML, so a list adapter normally
    // uses the parent overload.
    return inflateInternal(inflater, R.layout.view_side_menu_group, null, false, null);
  }

  public static ViewSideMenuGroupBinding bind(View view) {
    return (ViewSideMenuGroupBinding) bind(null, view, R.layout.view_side_menu_group);
  }
}
