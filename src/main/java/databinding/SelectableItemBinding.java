/*
 * Typed entry points for selectable_item that cache no views and only route inflate and bind calls
 * through the inherited helpers with this layout id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class SelectableItemBinding extends ViewDataBinding {
  protected SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SelectableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.selectable_item, root, attachToRoot, null);
  }

  public static SelectableItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.selectable_item, null, false, null);
  }

  /**
   * Hands the helper a null binding component and this layout's id, then narrows the returned
   * binding to this type.
   */
  public static SelectableItemBinding bind(View view) {
    return (SelectableItemBinding) bind(null, view, R.layout.selectable_item);
  }
}
