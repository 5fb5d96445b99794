package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentClearBiometricBinding extends ViewDataBinding {
  protected FragmentClearBiometricBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentClearBiometricBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_clear_biometric, root, attachToRoot, null);
  }

  public static FragmentClearBiometricBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_clear_biometric, null, false, null);
  }

  public static FragmentClearBiometricBinding bind(View view) {
    return (FragmentClearBiometricBinding) bind(null, view, R.layout.fragment_clear_biometric);
  }
}
