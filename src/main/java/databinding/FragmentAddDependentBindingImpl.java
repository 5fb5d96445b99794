/*
 * Concrete add-dependent binding with no variables: construction requests a first pass, and
 * executeBindings has no data to apply.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAddDependentBindingImpl extends FragmentAddDependentBinding {
  public FragmentAddDependentBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
