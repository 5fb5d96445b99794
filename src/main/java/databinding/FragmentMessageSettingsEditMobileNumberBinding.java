/*
 * Binds the fragment_message_settings_edit_mobile_number layout and exposes its single
 * numbers_list container as a LinearLayout. Instances come from inflating the layout or from
 * binding a view already inflated from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentMessageSettingsEditMobileNumberBinding extends ViewDataBinding {
  public final LinearLayout numbersList;

  /**
   * The lookup runs once, so the field keeps this container for the whole life of the binding, or
   * stays null if the id is absent.
   */
  protected FragmentMessageSettingsEditMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    numbersList = _root.findViewById(R.id.numbers_list);
  }

  public static FragmentMessageSettingsEditMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_message_settings_edit_mobile_number, root, attachToRoot, null);
  }

  public static FragmentMessageSettingsEditMobileNumberBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_message_settings_edit_mobile_number, null, false, null);
  }

  public static FragmentMessageSettingsEditMobileNumberBinding bind(View view) {
    return (FragmentMessageSettingsEditMobileNumberBinding) bind(null, view, R.layout.fragment_message_settings_edit_mobile_number);
  }
}
