/*
 * Binding for the bottom menu item layout that exposes only its title TextView, found by id in the
 * constructor. With no variables bound, the title text is set through the public field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import com.caldavel.fismobile.R;

public abstract class ViewBottomMenuItemBinding extends ViewDataBinding {
  public final TextView title;

  protected ViewBottomMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Null if the layout has no view with this id.
    title = _root.findViewById(R.id.title);
  }

  public static ViewBottomMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_bottom_menu_item, root, attachToRoot, null);
  }

  public static ViewBottomMenuItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_bottom_menu_item, null, false, null);
  }

  /**
   * Wraps an existing view of this layout instead of inflating one.
   */
  public static ViewBottomMenuItemBinding bind(View view) {
    return (ViewBottomMenuItemBinding) bind(null, view, R.layout.view_bottom_menu_item);
  }
}
