package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentTaxFormDeliveryConfirmationBinding extends ViewDataBinding {
  protected FragmentTaxFormDeliveryConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentTaxFormDeliveryConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_tax_form_delivery_confirmation, root, attachToRoot, null);
  }

  public static FragmentTaxFormDeliveryConfirmationBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_tax_form_delivery_confirmation, null, false, null);
  }

  public static FragmentTaxFormDeliveryConfirmationBinding bind(View view) {
    return (FragmentTaxFormDeliveryConfirmationBinding) bind(null, view, R.layout.fragment_tax_form_delivery_confirmation);
  }
}
