package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentInsuranceProviderBinding extends ViewDataBinding {
  protected FragmentInsuranceProviderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentInsuranceProviderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_insurance_provider, root, attachToRoot, null);
  }

  public static FragmentInsuranceProviderBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_insurance_provider, null, false, null);
  }

  public static FragmentInsuranceProviderBinding bind(View view) {
    return (FragmentInsuranceProviderBinding) bind(null, view, R.layout.fragment_insurance_provider);
  }
}
