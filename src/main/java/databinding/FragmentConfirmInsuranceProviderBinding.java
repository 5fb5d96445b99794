package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentConfirmInsuranceProviderBinding extends ViewDataBinding {
  protected FragmentConfirmInsuranceProviderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentConfirmInsuranceProviderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_confirm_insurance_provider, root, attachToRoot, null);
  }

  public static FragmentConfirmInsuranceProviderBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_confirm_insurance_provider, null, false, null);
  }

  public static FragmentConfirmInsuranceProviderBinding bind(View view) {
    return (FragmentConfirmInsuranceProviderBinding) bind(null, view, R.layout.fragment_confirm_insurance_provider);
  }
}
