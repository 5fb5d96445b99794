package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentPrescriptionSavingsBinding extends ViewDataBinding {
  protected FragmentPrescriptionSavingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentPrescriptionSavingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_prescription_savings, root, attachToRoot, null);
  }

  public static FragmentPrescriptionSavingsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_prescription_savings, null, false, null);
  }

  public static FragmentPrescriptionSavingsBinding bind(View view) {
    return (FragmentPrescriptionSavingsBinding) bind(null, view, R.layout.fragment_prescription_savings);
  }
}
