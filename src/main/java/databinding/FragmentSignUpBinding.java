package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentSignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, null);
  }

  public static FragmentSignUpBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_sign_up, null, false, null);
  }

  public static FragmentSignUpBinding bind(View view) {
    return (FragmentSignUpBinding) bind(null, view, R.layout.fragment_sign_up);
  }
}
