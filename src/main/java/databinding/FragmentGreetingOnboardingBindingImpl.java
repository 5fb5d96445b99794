/*
 * Concrete binding for the greeting onboarding layout; it keeps no variables, and its
 * executeBindings sets nothing on any view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentGreetingOnboardingBindingImpl extends FragmentGreetingOnboardingBinding {
  public FragmentGreetingOnboardingBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
