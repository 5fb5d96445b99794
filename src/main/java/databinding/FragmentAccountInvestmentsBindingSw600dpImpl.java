/*
 * Second concrete subclass of FragmentAccountInvestmentsBinding, with the same body as
 * FragmentAccountInvestmentsBindingImpl: no observed fields and an empty executeBindings.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAccountInvestmentsBindingSw600dpImpl extends FragmentAccountInvestmentsBinding {
  public FragmentAccountInvestmentsBindingSw600dpImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
