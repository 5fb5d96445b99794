package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentPrescriptionDetailsBinding extends ViewDataBinding {
  protected FragmentPrescriptionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentPrescriptionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_prescription_details, root, attachToRoot, null);
  }

  public static FragmentPrescriptionDetailsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_prescription_details, null, false, null);
  }

  public static FragmentPrescriptionDetailsBinding bind(View view) {
    return (FragmentPrescriptionDetailsBinding) bind(null, view, R.layout.fragment_prescription_details);
  }
}
