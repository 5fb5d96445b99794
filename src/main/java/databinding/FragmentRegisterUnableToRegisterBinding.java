package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentRegisterUnableToRegisterBinding extends ViewDataBinding {
  protected FragmentRegisterUnableToRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentRegisterUnableToRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_register_unable_to_register, root, attachToRoot, null);
  }

  public static FragmentRegisterUnableToRegisterBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_register_unable_to_register, null, false, null);
  }

  public static FragmentRegisterUnableToRegisterBinding bind(View view) {
    return (FragmentRegisterUnableToRegisterBinding) bind(null, view, R.layout.fragment_register_unable_to_register);
  }
}
