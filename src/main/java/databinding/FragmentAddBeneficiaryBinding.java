package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAddBeneficiaryBinding extends ViewDataBinding {
  protected FragmentAddBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentAddBeneficiaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_add_beneficiary, root, attachToRoot, null);
  }

  public static FragmentAddBeneficiaryBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_add_beneficiary, null, false, null);
  }

  public static FragmentAddBeneficiaryBinding bind(View view) {
    return (FragmentAddBeneficiaryBinding) bind(null, view, R.layout.fragment_add_beneficiary);
  }
}
