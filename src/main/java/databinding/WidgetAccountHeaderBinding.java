/*
 * Binds a header layout and exposes its action, back and logout buttons as fields found once by id
 * in the constructor, so callers can attach click handlers to them. The inflate overloads create
 * the layout through inflateInternal, and bind wraps a view already inflated from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class WidgetAccountHeaderBinding extends ViewDataBinding {
  public final android.widget.ImageButton actionButton;
  public final android.widget.ImageButton backButton;
  public final android.widget.Button logoutButton;

  protected WidgetAccountHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById searches the whole root tree; a button missing from the layout leaves its field
    // null.
    actionButton = _root.findViewById(R.id.action_button);
    backButton = _root.findViewById(R.id.back_button);
    logoutButton = _root.findViewById(R.id.logout_button);
  }

  public static WidgetAccountHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.widget_account_header, root, attachToRoot, null);
  }

  public static WidgetAccountHeaderBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.widget_account_header, null, false, null);
  }

  public static WidgetAccountHeaderBinding bind(View view) {
    return (WidgetAccountHeaderBinding) bind(null, view, R.layout.widget_account_header);
  }
}
