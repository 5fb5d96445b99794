package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentTwoFaVerificationConfirmationBinding extends ViewDataBinding {
  protected FragmentTwoFaVerificationConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentTwoFaVerificationConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_two_fa_verification_confirmation, root, attachToRoot, null);
  }

  public static FragmentTwoFaVerificationConfirmationBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_two_fa_verification_confirmation, null, false, null);
  }

  public static FragmentTwoFaVerificationConfirmationBinding bind(View view) {
    return (FragmentTwoFaVerificationConfirmationBinding) bind(null, view, R.layout.fragment_two_fa_verification_confirmation);
  }
}
