package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentTaxFormDeliveryBindingImpl extends FragmentTaxFormDeliveryBinding {
  public FragmentTaxFormDeliveryBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
