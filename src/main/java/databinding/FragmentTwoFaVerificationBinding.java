package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentTwoFaVerificationBinding extends ViewDataBinding {
  protected FragmentTwoFaVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentTwoFaVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_two_fa_verification, root, attachToRoot, null);
  }

  public static FragmentTwoFaVerificationBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_two_fa_verification, null, false, null);
  }

  public static FragmentTwoFaVerificationBinding bind(View view) {
    return (FragmentTwoFaVerificationBinding) bind(null, view, R.layout.fragment_two_fa_verification);
  }
}
