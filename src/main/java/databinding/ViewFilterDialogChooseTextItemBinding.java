/*
 * Typed factory for the view_filter_dialog_choose_text_item layout: callers inflate a new item,
 * optionally inside a parent, or wrap an existing view, and get back the library's binding for
 * that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewFilterDialogChooseTextItemBinding extends ViewDataBinding {
  protected ViewFilterDialogChooseTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only shapes its layout
   * parameters.
   */
  public static ViewFilterDialogChooseTextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_filter_dialog_choose_text_item, root, attachToRoot, null);
  }

  public static ViewFilterDialogChooseTextItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_filter_dialog_choose_text_item, null, false, null);
  }

  public static ViewFilterDialogChooseTextItemBinding bind(View view) {
    return (ViewFilterDialogChooseTextItemBinding) bind(null, view, R.layout.view_filter_dialog_choose_text_item);
  }
}
