/*
 * Typed entry points for one menu layout: both inflate overloads go through inflateInternal, and
 * bind wraps an existing view of that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewSideMenuBinding extends ViewDataBinding {
  protected ViewSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewSideMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_side_menu, root, attachToRoot, null);
  }

  public static ViewSideMenuBinding inflate(LayoutInflater inflater) {
    // With a null parent the root is returned detached, so the caller must add it to a container
    // itself.
    return inflateInternal(inflater, R.layout.view_side_menu, null, false, null);
  }

  public static ViewSideMenuBinding bind(View view) {
    return (ViewSideMenuBinding) bind(null, view, R.layout.view_side_menu);
  }
}
