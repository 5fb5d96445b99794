/*
 * Second concrete binding of the labeled radio group base, with the same body as the default
 * implementation: no bound variables and an empty executeBindings.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewLabeledRadioButtonGroupBindingSw600dpImpl extends ViewLabeledRadioButtonGroupBinding {
  public ViewLabeledRadioButtonGroupBindingSw600dpImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
