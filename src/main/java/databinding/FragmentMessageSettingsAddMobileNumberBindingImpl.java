/*
 * Completes FragmentMessageSettingsAddMobileNumberBinding without bound expressions, so the
 * invalidateAll call in its constructor leads to no view change.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMessageSettingsAddMobileNumberBindingImpl extends FragmentMessageSettingsAddMobileNumberBinding {
  public FragmentMessageSettingsAddMobileNumberBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
