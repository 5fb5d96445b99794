/*
 * Typed entry points for simple_dialog_bottom_sheet_item that hold no view fields and route
 * inflation and binding through the inherited helpers with this layout's id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class SimpleDialogBottomSheetItemBinding extends ViewDataBinding {
  protected SimpleDialogBottomSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SimpleDialogBottomSheetItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.simple_dialog_bottom_sheet_item, root, attachToRoot, null);
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the new view
   * stays outside any hierarchy until the caller adds it.
   */
  public static SimpleDialogBottomSheetItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.simple_dialog_bottom_sheet_item, null, false, null);
  }

  public static SimpleDialogBottomSheetItemBinding bind(View view) {
    return (SimpleDialogBottomSheetItemBinding) bind(null, view, R.layout.simple_dialog_bottom_sheet_item);
  }
}
