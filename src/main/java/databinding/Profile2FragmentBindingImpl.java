/*
 * Concrete profile fragment binding: it passes component and root up in the parent's order, with
 * zero local fields, then calls invalidateAll.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class Profile2FragmentBindingImpl extends Profile2FragmentBinding {
  public Profile2FragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
