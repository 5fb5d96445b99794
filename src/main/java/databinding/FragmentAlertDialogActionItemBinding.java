/*
 * Binds the alert dialog action item layout, which has no view fields and no variables. The static
 * methods either inflate the layout or wrap a view that already shows it. ViewDataBinding then
 * hands back the binding object it has for that layout, cast to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAlertDialogActionItemBinding extends ViewDataBinding {
  protected FragmentAlertDialogActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies the
   * layout parameters.
   */
  public static FragmentAlertDialogActionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_alert_dialog_action_item, root, attachToRoot, null);
  }

  public static FragmentAlertDialogActionItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_alert_dialog_action_item, null, false, null);
  }

  /**
   * The view must already hold this layout, or the cast to this type cannot succeed.
   */
  public static FragmentAlertDialogActionItemBinding bind(View view) {
    return (FragmentAlertDialogActionItemBinding) bind(null, view, R.layout.fragment_alert_dialog_action_item);
  }
}
