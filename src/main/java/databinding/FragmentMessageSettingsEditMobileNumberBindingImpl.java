/*
 * Completes FragmentMessageSettingsEditMobileNumberBinding and calls invalidateAll in its
 * constructor, but its executeBindings is empty and touches no view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMessageSettingsEditMobileNumberBindingImpl extends FragmentMessageSettingsEditMobileNumberBinding {
  public FragmentMessageSettingsEditMobileNumberBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
