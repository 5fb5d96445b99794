/*
 * Gives the view_filter_dialog_text_item layout a typed binding, created by inflating the layout
 * or by wrapping a tree already inflated from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewFilterDialogTextItemBinding extends ViewDataBinding {
  protected ViewFilterDialogTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewFilterDialogTextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_filter_dialog_text_item, root, attachToRoot, null);
  }

  public static ViewFilterDialogTextItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_filter_dialog_text_item, null, false, null);
  }

  /**
   * Reuses an existing view, passing null for the binding component and naming this layout so the
   * library builds the right binding.
   */
  public static ViewFilterDialogTextItemBinding bind(View view) {
    return (ViewFilterDialogTextItemBinding) bind(null, view, R.layout.view_filter_dialog_text_item);
  }
}
