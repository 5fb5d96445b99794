/*
 * Binding for a layout whose views this code does not reference. It keeps no fields and only
 * offers inflate and bind factories for R.layout.fragment_about_us, cast to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent, leaving the root detached for the caller to attach.
   */
  public static FragmentAboutUsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_about_us, null, false, null);
  }

  public static FragmentAboutUsBinding bind(View view) {
    return (FragmentAboutUsBinding) bind(null, view, R.layout.fragment_about_us);
  }
}
