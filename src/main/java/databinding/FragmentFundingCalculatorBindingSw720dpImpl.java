/*
 * Concrete Sw720dp binding for the funding calculator: it schedules a first pass on creation, and
 * executeBindings has nothing to bind.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentFundingCalculatorBindingSw720dpImpl extends FragmentFundingCalculatorBinding {
  public FragmentFundingCalculatorBindingSw720dpImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
