/*
 * Factory methods for the view_filter_dialog_select_item layout; the library inflates or binds
 * that layout and returns the matching binding, cast here to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewFilterDialogSelectItemBinding extends ViewDataBinding {
  protected ViewFilterDialogSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewFilterDialogSelectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_filter_dialog_select_item, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent, so the root's layout attributes have no container to apply to until
   * the item is added somewhere.
   */
  public static ViewFilterDialogSelectItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_filter_dialog_select_item, null, false, null);
  }

  public static ViewFilterDialogSelectItemBinding bind(View view) {
    return (ViewFilterDialogSelectItemBinding) bind(null, view, R.layout.view_filter_dialog_select_item);
  }
}
