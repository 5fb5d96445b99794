/*
 * Adds fragment_edit_profile entry points on top of EditProfileBinding. The two inflate methods
 * create a binding for that layout with or without a parent, and bind wraps a view already
 * inflated from it. The views and the view model field are inherited from the base type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldavel.fismobile.R;

public abstract class FragmentEditProfileBinding extends EditProfileBinding {
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentEditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, null);
  }

  public static FragmentEditProfileBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, null);
  }

  public static FragmentEditProfileBinding bind(View view) {
    return (FragmentEditProfileBinding) bind(null, view, R.layout.fragment_edit_profile);
  }
}
