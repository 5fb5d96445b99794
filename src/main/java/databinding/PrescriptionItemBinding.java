package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class PrescriptionItemBinding extends ViewDataBinding {
  protected PrescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static PrescriptionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.prescription_item, root, attachToRoot, null);
  }

  public static PrescriptionItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.prescription_item, null, false, null);
  }

  public static PrescriptionItemBinding bind(View view) {
    return (PrescriptionItemBinding) bind(null, view, R.layout.prescription_item);
  }
}
