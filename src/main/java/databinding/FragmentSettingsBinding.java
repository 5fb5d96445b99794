/*
 * Abstract binding for the fragment_settings layout that looks up a RecyclerView and a version
 * TextView once in its constructor and exposes them as final fields. The factories inflate or wrap
 * that layout through the ViewDataBinding helpers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  public final RecyclerView settingsList;
  public final TextView versionText;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById yields null when the inflated view tree has no view with this id, so either
    // field may be null.
    settingsList = _root.findViewById(R.id.settings_list);
    versionText = _root.findViewById(R.id.version_text);
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, null);
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_settings, null, false, null);
  }

  public static FragmentSettingsBinding bind(View view) {
    return (FragmentSettingsBinding) bind(null, view, R.layout.fragment_settings);
  }
}
