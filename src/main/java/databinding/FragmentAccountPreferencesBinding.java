package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountPreferencesBinding extends ViewDataBinding {
  protected FragmentAccountPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentAccountPreferencesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_preferences, root, attachToRoot, null);
  }

  public static FragmentAccountPreferencesBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_preferences, null, false, null);
  }

  public static FragmentAccountPreferencesBinding bind(View view) {
    return (FragmentAccountPreferencesBinding) bind(null, view, R.layout.fragment_account_preferences);
  }
}
