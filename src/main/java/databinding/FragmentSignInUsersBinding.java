package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentSignInUsersBinding extends ViewDataBinding {
  protected FragmentSignInUsersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentSignInUsersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_sign_in_users, root, attachToRoot, null);
  }

  public static FragmentSignInUsersBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_sign_in_users, null, false, null);
  }

  public static FragmentSignInUsersBinding bind(View view) {
    return (FragmentSignInUsersBinding) bind(null, view, R.layout.fragment_sign_in_users);
  }
}
