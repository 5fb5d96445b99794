package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentSignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, null);
  }

  public static FragmentSignInBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_sign_in, null, false, null);
  }

  public static FragmentSignInBinding bind(View view) {
    return (FragmentSignInBinding) bind(null, view, R.layout.fragment_sign_in);
  }
}
