/*
 * Typed entry points for selectable_checked_item that expose no views; callers use them to inflate
 * or bind a view and get a binding of this type for that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class SelectableCheckedItemBinding extends ViewDataBinding {
  protected SelectableCheckedItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  public static SelectableCheckedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.selectable_checked_item, root, attachToRoot, null);
  }

  public static SelectableCheckedItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.selectable_checked_item, null, false, null);
  }

  public static SelectableCheckedItemBinding bind(View view) {
    return (SelectableCheckedItemBinding) bind(null, view, R.layout.selectable_checked_item);
  }
}
