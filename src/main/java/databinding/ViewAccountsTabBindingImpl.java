/*
 * No variables are bound, so executeBindings is empty and invalidateAll only schedules a no-op
 * pass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewAccountsTabBindingImpl extends ViewAccountsTabBinding {
  public ViewAccountsTabBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
