/*
 * Concrete binding for activity_onboarding: zero observed fields, so executeBindings has nothing
 * to set.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {
  public ActivityOnboardingBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
