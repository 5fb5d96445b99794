package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentMessageSettingsBinding extends ViewDataBinding {
  protected FragmentMessageSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentMessageSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_message_settings, root, attachToRoot, null);
  }

  public static FragmentMessageSettingsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_message_settings, null, false, null);
  }

  public static FragmentMessageSettingsBinding bind(View view) {
    return (FragmentMessageSettingsBinding) bind(null, view, R.layout.fragment_message_settings);
  }
}
