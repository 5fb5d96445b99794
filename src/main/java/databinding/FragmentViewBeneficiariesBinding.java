package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentViewBeneficiariesBinding extends ViewDataBinding {
  protected FragmentViewBeneficiariesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentViewBeneficiariesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_view_beneficiaries, root, attachToRoot, null);
  }

  public static FragmentViewBeneficiariesBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_view_beneficiaries, null, false, null);
  }

  public static FragmentViewBeneficiariesBinding bind(View view) {
    return (FragmentViewBeneficiariesBinding) bind(null, view, R.layout.fragment_view_beneficiaries);
  }
}
