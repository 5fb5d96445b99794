/*
 * Binding for the privacy and security layout that keeps no view references, since the constructor
 * only passes its arguments to ViewDataBinding. Its use lies in the static inflate and bind
 * helpers, which create the layout or wrap an existing view and give access to it through
 * getRoot().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentPrivacyAndSecurityBinding extends ViewDataBinding {
  protected FragmentPrivacyAndSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentPrivacyAndSecurityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_privacy_and_security, root, attachToRoot, null);
  }

  public static FragmentPrivacyAndSecurityBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_privacy_and_security, null, false, null);
  }

  public static FragmentPrivacyAndSecurityBinding bind(View view) {
    return (FragmentPrivacyAndSecurityBinding) bind(null, view, R.layout.fragment_privacy_and_security);
  }
}
