/*
 * The second concrete saving card binding, identical in body to the other one. Both expose the
 * same two views through their shared base type.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GoodbuySavingCardFragmentBindingSw600dpImpl extends GoodbuySavingCardFragmentBinding {
  public GoodbuySavingCardFragmentBindingSw600dpImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
