package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentClearCredentialsBinding extends ViewDataBinding {
  protected FragmentClearCredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentClearCredentialsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_clear_credentials, root, attachToRoot, null);
  }

  public static FragmentClearCredentialsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_clear_credentials, null, false, null);
  }

  public static FragmentClearCredentialsBinding bind(View view) {
    return (FragmentClearCredentialsBinding) bind(null, view, R.layout.fragment_clear_credentials);
  }
}
