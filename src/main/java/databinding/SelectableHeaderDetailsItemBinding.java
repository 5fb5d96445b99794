/*
 * Typed entry points for selectable_header_details_item that hold no view references. Each static
 * method supplies this layout id to the inherited inflate or bind helper and narrows the result to
 * this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class SelectableHeaderDetailsItemBinding extends ViewDataBinding {
  protected SelectableHeaderDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SelectableHeaderDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.selectable_header_details_item, root, attachToRoot, null);
  }

  public static SelectableHeaderDetailsItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.selectable_header_details_item, null, false, null);
  }

  /**
   * For a view already inflated elsewhere; the cast narrows the helper's general binding to this
   * type.
   */
  public static SelectableHeaderDetailsItemBinding bind(View view) {
    return (SelectableHeaderDetailsItemBinding) bind(null, view, R.layout.selectable_header_details_item);
  }
}
