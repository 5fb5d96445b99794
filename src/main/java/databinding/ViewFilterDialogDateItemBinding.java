/*
 * Entry points for the view_filter_dialog_date_item layout, returning its binding either for a
 * newly inflated tree or for one already on hand.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewFilterDialogDateItemBinding extends ViewDataBinding {
  protected ViewFilterDialogDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewFilterDialogDateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_filter_dialog_date_item, root, attachToRoot, null);
  }

  public static ViewFilterDialogDateItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_filter_dialog_date_item, null, false, null);
  }

  /**
   * Wraps a view inflated earlier from this layout rather than inflating again, passing null as
   * the binding component.
   */
  public static ViewFilterDialogDateItemBinding bind(View view) {
    return (ViewFilterDialogDateItemBinding) bind(null, view, R.layout.view_filter_dialog_date_item);
  }
}
