/*
 * Concrete binding for the group row: no observed fields, and the binding pass leaves the views as
 * inflated.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewSideMenuGroupBindingImpl extends ViewSideMenuGroupBinding {
  public ViewSideMenuGroupBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
