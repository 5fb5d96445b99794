/*
 * Gives typed access to the landing background item layout without looking up any child view, so
 * only the root view is reachable through it. inflate creates the binding while inflating the
 * layout, either into a parent or detached, and bind attaches a binding to an existing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentLandingBackgroundItemBinding extends ViewDataBinding {
  /**
   * No fields to assign; only the root and the component are passed up.
   */
  protected FragmentLandingBackgroundItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentLandingBackgroundItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_landing_background_item, root, attachToRoot, null);
  }

  public static FragmentLandingBackgroundItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_landing_background_item, null, false, null);
  }

  public static FragmentLandingBackgroundItemBinding bind(View view) {
    return (FragmentLandingBackgroundItemBinding) bind(null, view, R.layout.fragment_landing_background_item);
  }
}
