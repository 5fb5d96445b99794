/*
 * Abstract binding for the home toolbar layout. The constructor finds a greeting TextView and a
 * logout Button by id and stores them in final fields. The static factories inflate or bind the
 * toolbar layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class LayoutHomeToolbarWithGreetingBinding extends ViewDataBinding {
  public final TextView greeting;
  public final Button logoutButton;

  protected LayoutHomeToolbarWithGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById returns null for an id missing from this layout.
    this.greeting = _root.findViewById(R.id.greeting);
    this.logoutButton = _root.findViewById(R.id.logout_button);
  }

  public static LayoutHomeToolbarWithGreetingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_home_toolbar_with_greeting, root, attachToRoot, null);
  }

  /**
   * Inflates detached, with no parent, so the caller decides where the root is added.
   */
  public static LayoutHomeToolbarWithGreetingBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.layout_home_toolbar_with_greeting, null, false, null);
  }

  public static LayoutHomeToolbarWithGreetingBinding bind(View view) {
    return (LayoutHomeToolbarWithGreetingBinding) bind(null, view, R.layout.layout_home_toolbar_with_greeting);
  }
}
