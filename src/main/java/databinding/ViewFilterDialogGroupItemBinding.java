/*
 * Static access to the view_filter_dialog_group_item layout's binding: inflate creates the view
 * tree, bind reuses one, and each result is cast to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewFilterDialogGroupItemBinding extends ViewDataBinding {
  protected ViewFilterDialogGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When root is given and attachToRoot is true, the inflated view becomes its child; otherwise it
   * stays detached.
   */
  public static ViewFilterDialogGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_filter_dialog_group_item, root, attachToRoot, null);
  }

  public static ViewFilterDialogGroupItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_filter_dialog_group_item, null, false, null);
  }

  public static ViewFilterDialogGroupItemBinding bind(View view) {
    return (ViewFilterDialogGroupItemBinding) bind(null, view, R.layout.view_filter_dialog_group_item);
  }
}
