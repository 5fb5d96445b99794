/*
 * Concrete binding for the child row: zero observed fields, and its binding pass changes none of
 * the views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewSideMenuChildBindingImpl extends ViewSideMenuChildBinding {
  public ViewSideMenuChildBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
