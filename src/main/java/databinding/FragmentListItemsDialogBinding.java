/*
 * Wraps the list items dialog layout without looking up any child view, so its content is
 * reachable only through the root view. The inflate overloads create the binding while inflating
 * the layout, and bind attaches it to an already inflated view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentListItemsDialogBinding extends ViewDataBinding {
  /**
   * No fields to assign; only the root and the component are passed up.
   */
  protected FragmentListItemsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentListItemsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_list_items_dialog, root, attachToRoot, null);
  }

  public static FragmentListItemsDialogBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_list_items_dialog, null, false, null);
  }

  public static FragmentListItemsDialogBinding bind(View view) {
    return (FragmentListItemsDialogBinding) bind(null, view, R.layout.fragment_list_items_dialog);
  }
}
