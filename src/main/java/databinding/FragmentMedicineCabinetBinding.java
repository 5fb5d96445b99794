package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentMedicineCabinetBinding extends ViewDataBinding {
  protected FragmentMedicineCabinetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentMedicineCabinetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_medicine_cabinet, root, attachToRoot, null);
  }

  public static FragmentMedicineCabinetBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_medicine_cabinet, null, false, null);
  }

  public static FragmentMedicineCabinetBinding bind(View view) {
    return (FragmentMedicineCabinetBinding) bind(null, view, R.layout.fragment_medicine_cabinet);
  }
}
