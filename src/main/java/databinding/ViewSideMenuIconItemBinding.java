/*
 * Typed entry points for one icon item layout: both inflate overloads build it through
 * inflateInternal with no binding component, and bind wraps a view already inflated from that
 * layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewSideMenuIconItemBinding extends ViewDataBinding {
  protected ViewSideMenuIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewSideMenuIconItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_side_menu_icon_item, root, attachToRoot, null);
  }

  public static ViewSideMenuIconItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_side_menu_icon_item, null, false, null);
  }

  public static ViewSideMenuIconItemBinding bind(View view) {
    // The cast relies on the view having been inflated from this same layout resource.
    return (ViewSideMenuIconItemBinding) bind(null, view, R.layout.view_side_menu_icon_item);
  }
}
