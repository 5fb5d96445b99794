/*
 * Completes FragmentMessageSettingsBinding with zero observed fields, one invalidateAll call at
 * construction and an executeBindings that does nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMessageSettingsBindingImpl extends FragmentMessageSettingsBinding {
  public FragmentMessageSettingsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
