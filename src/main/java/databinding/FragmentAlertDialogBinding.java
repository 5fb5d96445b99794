/*
 * Binds the alert dialog layout, which has no view fields and no variables. One inflate method
 * lets the caller choose a parent and whether to attach, the other inflates with neither. bind
 * wraps a view that already shows the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAlertDialogBinding extends ViewDataBinding {
  protected FragmentAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentAlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_alert_dialog, root, attachToRoot, null);
  }

  /**
   * With no parent the inflated root gets no layout parameters from a container.
   */
  public static FragmentAlertDialogBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_alert_dialog, null, false, null);
  }

  public static FragmentAlertDialogBinding bind(View view) {
    return (FragmentAlertDialogBinding) bind(null, view, R.layout.fragment_alert_dialog);
  }
}
