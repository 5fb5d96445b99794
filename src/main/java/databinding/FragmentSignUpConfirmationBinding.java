package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentSignUpConfirmationBinding extends ViewDataBinding {
  protected FragmentSignUpConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentSignUpConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_sign_up_confirmation, root, attachToRoot, null);
  }

  public static FragmentSignUpConfirmationBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_sign_up_confirmation, null, false, null);
  }

  public static FragmentSignUpConfirmationBinding bind(View view) {
    return (FragmentSignUpConfirmationBinding) bind(null, view, R.layout.fragment_sign_up_confirmation);
  }
}
