/*
 * Creates bindings for the view_generic_dialog_item layout, either by inflating it or by wrapping
 * a view already inflated from it. No child views are exposed, so the binding serves only as a
 * typed handle on the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewGenericDialogItemBinding extends ViewDataBinding {
  protected ViewGenericDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewGenericDialogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_generic_dialog_item, root, attachToRoot, null);
  }

  /**
   * The one-argument form passes a null parent and false, so the root keeps no parent layout
   * parameters until it is added somewhere.
   */
  public static ViewGenericDialogItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_generic_dialog_item, null, false, null);
  }

  public static ViewGenericDialogItemBinding bind(View view) {
    return (ViewGenericDialogItemBinding) bind(null, view, R.layout.view_generic_dialog_item);
  }
}
