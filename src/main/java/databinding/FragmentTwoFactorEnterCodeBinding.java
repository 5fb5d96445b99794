package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentTwoFactorEnterCodeBinding extends ViewDataBinding {
  protected FragmentTwoFactorEnterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentTwoFactorEnterCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_two_factor_enter_code, root, attachToRoot, null);
  }

  public static FragmentTwoFactorEnterCodeBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_two_factor_enter_code, null, false, null);
  }

  public static FragmentTwoFactorEnterCodeBinding bind(View view) {
    return (FragmentTwoFactorEnterCodeBinding) bind(null, view, R.layout.fragment_two_factor_enter_code);
  }
}
