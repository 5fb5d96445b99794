/*
 * Concrete success binding; with no variables and an empty executeBindings, the rebind requested
 * in the constructor changes nothing on screen.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentInsuranceProviderSuccessBindingImpl extends FragmentInsuranceProviderSuccessBinding {
  public FragmentInsuranceProviderSuccessBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
