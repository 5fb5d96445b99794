/*
 * Provides a binding for the fragment_message_settings_add_mobile_number layout that exposes no
 * child views, only the root the base class keeps. It adds factory methods that inflate the layout
 * or bind a view already inflated from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentMessageSettingsAddMobileNumberBinding extends ViewDataBinding {
  protected FragmentMessageSettingsAddMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentMessageSettingsAddMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_message_settings_add_mobile_number, root, attachToRoot, null);
  }

  /**
   * No parent is passed and nothing is attached, so the returned root has no parent yet.
   */
  public static FragmentMessageSettingsAddMobileNumberBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_message_settings_add_mobile_number, null, false, null);
  }

  public static FragmentMessageSettingsAddMobileNumberBinding bind(View view) {
    return (FragmentMessageSettingsAddMobileNumberBinding) bind(null, view, R.layout.fragment_message_settings_add_mobile_number);
  }
}
