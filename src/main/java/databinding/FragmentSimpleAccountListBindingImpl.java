/*
 * Concrete FragmentSimpleAccountListBinding that tracks no observable fields, requests a full
 * rebind when built, and binds nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSimpleAccountListBindingImpl extends FragmentSimpleAccountListBinding {
  public FragmentSimpleAccountListBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
