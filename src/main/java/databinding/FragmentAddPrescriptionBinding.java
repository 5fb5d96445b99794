package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAddPrescriptionBinding extends ViewDataBinding {
  protected FragmentAddPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentAddPrescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_add_prescription, root, attachToRoot, null);
  }

  public static FragmentAddPrescriptionBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_add_prescription, null, false, null);
  }

  public static FragmentAddPrescriptionBinding bind(View view) {
    return (FragmentAddPrescriptionBinding) bind(null, view, R.layout.fragment_add_prescription);
  }
}
