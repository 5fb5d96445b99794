/*
 * Typed entry points for selectable_drawable_item with no cached views; inflating and binding both
 * go through the inherited helpers keyed by this layout id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class SelectableDrawableItemBinding extends ViewDataBinding {
  protected SelectableDrawableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SelectableDrawableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.selectable_drawable_item, root, attachToRoot, null);
  }

  /**
   * Same as the three-argument overload with a null parent and attachToRoot false; the root's
   * layout parameters then have no parent to resolve against.
   */
  public static SelectableDrawableItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.selectable_drawable_item, null, false, null);
  }

  public static SelectableDrawableItemBinding bind(View view) {
    return (SelectableDrawableItemBinding) bind(null, view, R.layout.selectable_drawable_item);
  }
}
