/*
 * Typed binding for activity_login that holds the container of its navigation host; the static
 * methods inflate or bind that layout and return this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.caldavel.fismobile.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Looked up once in the constructor from the root view by login_nav_host.
   */
  public final FragmentContainerView loginNavHost;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById gives null when no view has this id, so the field can be null if the layout
    // lacks it.
    loginNavHost = _root.findViewById(R.id.login_nav_host);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, null);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_login, null, false, null);
  }

  public static ActivityLoginBinding bind(View view) {
    // The base bind returns ViewDataBinding, so the result is cast.
    return (ActivityLoginBinding) bind(null, view, R.layout.activity_login);
  }
}
