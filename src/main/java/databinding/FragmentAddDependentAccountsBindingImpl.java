/*
 * Concrete binding for the dependent-accounts screen; the constructor queues an initial pass, and
 * executeBindings has nothing to write.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAddDependentAccountsBindingImpl extends FragmentAddDependentAccountsBinding {
  public FragmentAddDependentAccountsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
