/*
 * Creates bindings for the view_notification_titled_linear_layout layout, either by inflating it
 * or by wrapping an existing view. The binding exposes no children, so callers work with the root
 * view directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewNotificationTitledLinearLayoutBinding extends ViewDataBinding {
  protected ViewNotificationTitledLinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewNotificationTitledLinearLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_notification_titled_linear_layout, root, attachToRoot, null);
  }

  public static ViewNotificationTitledLinearLayoutBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_notification_titled_linear_layout, null, false, null);
  }

  /**
   * Expects a view inflated from this layout; bind looks up the binding class through the given
   * layout id and the result is cast to this type.
   */
  public static ViewNotificationTitledLinearLayoutBinding bind(View view) {
    return (ViewNotificationTitledLinearLayoutBinding) bind(null, view, R.layout.view_notification_titled_linear_layout);
  }
}
