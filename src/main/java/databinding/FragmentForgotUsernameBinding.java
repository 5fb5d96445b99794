package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentForgotUsernameBinding extends ViewDataBinding {
  protected FragmentForgotUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentForgotUsernameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_forgot_username, root, attachToRoot, null);
  }

  public static FragmentForgotUsernameBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_forgot_username, null, false, null);
  }

  public static FragmentForgotUsernameBinding bind(View view) {
    return (FragmentForgotUsernameBinding) bind(null, view, R.layout.fragment_forgot_username);
  }
}
