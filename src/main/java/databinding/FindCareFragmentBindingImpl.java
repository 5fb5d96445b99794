/*
 * Concrete binding with no variables; the 0 passed to the constructor declares no observed fields,
 * and executeBindings sets nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FindCareFragmentBindingImpl extends FindCareFragmentBinding {
  public FindCareFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
