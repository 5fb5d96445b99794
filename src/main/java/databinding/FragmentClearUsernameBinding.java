package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentClearUsernameBinding extends ViewDataBinding {
  protected FragmentClearUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentClearUsernameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_clear_username, root, attachToRoot, null);
  }

  public static FragmentClearUsernameBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_clear_username, null, false, null);
  }

  public static FragmentClearUsernameBinding bind(View view) {
    return (FragmentClearUsernameBinding) bind(null, view, R.layout.fragment_clear_username);
  }
}
