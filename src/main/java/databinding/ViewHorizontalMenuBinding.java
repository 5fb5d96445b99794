/*
 * Provides the view_horizontal_menu layout as a binding whose only exposed child is a LinearLayout
 * container. The inflate and bind factories produce the binding, and the constructor resolves the
 * container by id, so callers place menu entries into it without searching the tree themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewHorizontalMenuBinding extends ViewDataBinding {
  public final LinearLayout itemsContainer;

  protected ViewHorizontalMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Looked up once under the root; the field stays null if the layout has no items_container
    // view.
    itemsContainer = _root.findViewById(R.id.items_container);
  }

  public static ViewHorizontalMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_horizontal_menu, root, attachToRoot, null);
  }

  public static ViewHorizontalMenuBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_horizontal_menu, null, false, null);
  }

  public static ViewHorizontalMenuBinding bind(View view) {
    return (ViewHorizontalMenuBinding) bind(null, view, R.layout.view_horizontal_menu);
  }
}
