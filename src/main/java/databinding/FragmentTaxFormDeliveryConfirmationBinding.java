/*
 * Holds the views of the tax form delivery confirmation layout, a message text and a done button,
 * found by id once when the object is built. It also keeps the view model that a subclass stores
 * through setViewModel. Static inflate and bind methods create instances for that one layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

import viewmodel.TaxFormsViewModel;

public abstract class FragmentTaxFormDeliveryConfirmationBinding extends ViewDataBinding {
  public final TextView messageView;
  public final Button doneButton;

  protected TaxFormsViewModel mViewModel;

  protected FragmentTaxFormDeliveryConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById returns null when the layout has no view with this id, so each field is only as
    // reliable as the layout behind it.
    messageView = _root.findViewById(R.id.message_view);
    doneButton = _root.findViewById(R.id.done_button);
  }

  public TaxFormsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(TaxFormsViewModel viewModel);

  public static FragmentTaxFormDeliveryConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters and, only when attachToRoot is true, also receives the
    // inflated view.
    return inflateInternal(inflater, R.layout.fragment_tax_form_delivery_confirmation, root, attachToRoot, null);
  }

  public static FragmentTaxFormDeliveryConfirmationBinding inflate(LayoutInflater inflater) {
    // With no parent, the root view gets no parent layout parameters and is not attached anywhere.
    return inflateInternal(inflater, R.layout.fragment_tax_form_delivery_confirmation, null, false, null);
  }

  public static FragmentTaxFormDeliveryConfirmationBinding bind(View view) {
    // Expects a view inflated from this layout; no binding component is passed.
    return (FragmentTaxFormDeliveryConfirmationBinding) bind(null, view, R.layout.fragment_tax_form_delivery_confirmation);
  }
}
