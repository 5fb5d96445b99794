/*
 * Concrete drug-order savings binding over one root view, with zero tracked fields and an empty
 * binding pass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DrugOrderSavingsTemplateBindingImpl extends DrugOrderSavingsTemplateBinding {
  public DrugOrderSavingsTemplateBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    // Marks all bindings dirty; the pass that follows changes no view because executeBindings is
    // empty.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
