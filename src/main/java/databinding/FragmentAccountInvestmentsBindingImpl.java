/*
 * One of two concrete subclasses of FragmentAccountInvestmentsBinding; it declares no observed
 * fields and its executeBindings does nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAccountInvestmentsBindingImpl extends FragmentAccountInvestmentsBinding {
  public FragmentAccountInvestmentsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
