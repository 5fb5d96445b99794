/*
 * Completes FragmentOnlineRepaymentBankBinding; its constructor calls invalidateAll, and
 * executeBindings is empty.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentOnlineRepaymentBankBindingImpl extends FragmentOnlineRepaymentBankBinding {
  public FragmentOnlineRepaymentBankBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
