/*
 * Concrete FragmentSelectCodeDeliveryBinding with no tracked observable fields; it requests a full
 * rebind on creation, and its binding pass does nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSelectCodeDeliveryBindingImpl extends FragmentSelectCodeDeliveryBinding {
  public FragmentSelectCodeDeliveryBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
