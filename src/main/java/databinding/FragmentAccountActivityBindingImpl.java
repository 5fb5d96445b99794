/*
 * Concrete binding with zero observed fields; executeBindings is empty, so invalidating it never
 * touches a view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAccountActivityBindingImpl extends FragmentAccountActivityBinding {
  public FragmentAccountActivityBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
