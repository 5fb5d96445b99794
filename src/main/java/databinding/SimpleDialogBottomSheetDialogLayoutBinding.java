/*
 * Typed entry points for simple_dialog_bottom_sheet_dialog_layout with no cached views; every
 * static method hands this layout id to the inherited inflate or bind helper.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class SimpleDialogBottomSheetDialogLayoutBinding extends ViewDataBinding {
  protected SimpleDialogBottomSheetDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SimpleDialogBottomSheetDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.simple_dialog_bottom_sheet_dialog_layout, root, attachToRoot, null);
  }

  public static SimpleDialogBottomSheetDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.simple_dialog_bottom_sheet_dialog_layout, null, false, null);
  }

  /**
   * Narrows the helper's result to this type; the matching implementation reads only the first of
   * the root views it is given.
   */
  public static SimpleDialogBottomSheetDialogLayoutBinding bind(View view) {
    return (SimpleDialogBottomSheetDialogLayoutBinding) bind(null, view, R.layout.simple_dialog_bottom_sheet_dialog_layout);
  }
}
