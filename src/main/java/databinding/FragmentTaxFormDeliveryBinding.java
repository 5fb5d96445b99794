/*
 * Abstract binding for the fragment_tax_form_delivery layout that exposes a GridSelectableView and
 * a submit button and keeps a TaxFormsViewModel. Assigning the model is left to a subclass through
 * the abstract setter, and getViewModel returns whatever that subclass stored, which is null until
 * a subclass assigns it. The factories inflate or wrap the layout by its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.view.GridSelectableView;

import viewmodel.TaxFormsViewModel;

public abstract class FragmentTaxFormDeliveryBinding extends ViewDataBinding {
  public final GridSelectableView gridView;
  public final Button submitButton;

  protected TaxFormsViewModel mViewModel;

  protected FragmentTaxFormDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both lookups run once; a view missing from the inflated layout leaves its field null.
    gridView = _root.findViewById(R.id.grid_view);
    submitButton = _root.findViewById(R.id.submit_button);
  }

  public TaxFormsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(TaxFormsViewModel viewModel);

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
