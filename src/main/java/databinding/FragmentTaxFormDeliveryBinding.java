package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentTaxFormDeliveryBinding extends ViewDataBinding {
  protected FragmentTaxFormDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentTaxFormDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_tax_form_delivery, root, attachToRoot, null);
  }

  public static FragmentTaxFormDeliveryBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_tax_form_delivery, null, false, null);
  }

  public static FragmentTaxFormDeliveryBinding bind(View view) {
    return (FragmentTaxFormDeliveryBinding) bind(null, view, R.layout.fragment_tax_form_delivery);
  }
}
