/*
 * Concrete binding for the spinner layout: zero observed fields, and the binding pass leaves its
 * views unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewSpinnerBindingImpl extends ViewSpinnerBinding {
  public ViewSpinnerBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
