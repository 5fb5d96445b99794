/*
 * Concrete binding for the bill-pay item layout that tracks no observable fields and pushes no
 * values when bindings execute.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class BillPayItemBindingImpl extends BillPayItemBinding {
  public BillPayItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    // Marks every binding dirty so a first pass is scheduled; since executeBindings does nothing,
    // that pass changes no view.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
