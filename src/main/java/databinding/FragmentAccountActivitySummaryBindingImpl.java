/*
 * Concrete summary binding; it declares no observed fields and its executeBindings is empty, so
 * rebinding does nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAccountActivitySummaryBindingImpl extends FragmentAccountActivitySummaryBinding {
  public FragmentAccountActivitySummaryBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
