/*
 * Typed inflation and binding for the view_filter_list_items_dialog layout; each method delegates
 * to the data binding library with that layout id and returns the binding it makes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewFilterListItemsDialogBinding extends ViewDataBinding {
  protected ViewFilterListItemsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is true and root is set, the new view joins root; otherwise it is returned
   * detached.
   */
  public static ViewFilterListItemsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_filter_list_items_dialog, root, attachToRoot, null);
  }

  public static ViewFilterListItemsDialogBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_filter_list_items_dialog, null, false, null);
  }

  public static ViewFilterListItemsDialogBinding bind(View view) {
    return (ViewFilterListItemsDialogBinding) bind(null, view, R.layout.view_filter_list_items_dialog);
  }
}
