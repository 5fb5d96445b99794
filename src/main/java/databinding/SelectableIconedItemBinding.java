/*
 * Typed entry points for selectable_iconed_item. With no view fields, it only supplies the layout
 * id to the inherited helpers and returns bindings of this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class SelectableIconedItemBinding extends ViewDataBinding {
  protected SelectableIconedItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parent and attach flag pass straight through to the helper along with this layout's id.
   */
  public static SelectableIconedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.selectable_iconed_item, root, attachToRoot, null);
  }

  public static SelectableIconedItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.selectable_iconed_item, null, false, null);
  }

  public static SelectableIconedItemBinding bind(View view) {
    return (SelectableIconedItemBinding) bind(null, view, R.layout.selectable_iconed_item);
  }
}
