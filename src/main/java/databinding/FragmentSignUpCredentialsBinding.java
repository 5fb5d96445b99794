package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentSignUpCredentialsBinding extends ViewDataBinding {
  protected FragmentSignUpCredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentSignUpCredentialsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_sign_up_credentials, root, attachToRoot, null);
  }

  public static FragmentSignUpCredentialsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_sign_up_credentials, null, false, null);
  }

  public static FragmentSignUpCredentialsBinding bind(View view) {
    return (FragmentSignUpCredentialsBinding) bind(null, view, R.layout.fragment_sign_up_credentials);
  }
}
