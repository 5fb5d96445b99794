/*
 * Inflates the view_generic_dialog layout, or binds an existing view of it, into a binding that
 * exposes no child views. Callers reach its contents only through the root view that
 * ViewDataBinding holds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewGenericDialogBinding extends ViewDataBinding {
  protected ViewGenericDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether LayoutInflater adds the new view to root; when it is false, root,
   * if given, still supplies the layout parameters.
   */
  public static ViewGenericDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_generic_dialog, root, attachToRoot, null);
  }

  public static ViewGenericDialogBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_generic_dialog, null, false, null);
  }

  public static ViewGenericDialogBinding bind(View view) {
    return (ViewGenericDialogBinding) bind(null, view, R.layout.view_generic_dialog);
  }
}
