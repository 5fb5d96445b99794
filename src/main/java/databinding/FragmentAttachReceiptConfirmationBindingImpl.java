/*
 * Concrete receipt confirmation binding. The constructor requests a rebind, but executeBindings is
 * empty, so nothing is written to the button.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAttachReceiptConfirmationBindingImpl extends FragmentAttachReceiptConfirmationBinding {
  public FragmentAttachReceiptConfirmationBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
