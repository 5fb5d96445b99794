/*
 * Binds one pill of the pill menu, the view_horizontal_pill_menu_item layout, and exposes its
 * title text view. The inflate and bind factories return the binding, and the constructor finds
 * the title once for callers to label.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewHorizontalPillMenuItemBinding extends ViewDataBinding {
  public final TextView title;

  protected ViewHorizontalPillMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Found under the root view only; null when the layout has no title id, so callers must not
    // assume it exists in other layouts.
    this.title = _root.findViewById(R.id.title);
  }

  public static ViewHorizontalPillMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_horizontal_pill_menu_item, root, attachToRoot, null);
  }

  public static ViewHorizontalPillMenuItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_horizontal_pill_menu_item, null, false, null);
  }

  public static ViewHorizontalPillMenuItemBinding bind(View view) {
    return (ViewHorizontalPillMenuItemBinding) bind(null, view, R.layout.view_horizontal_pill_menu_item);
  }
}
