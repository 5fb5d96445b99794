/*
 * Concrete binding for fragment_forgot_username: the constructor schedules a first pass, and
 * executeBindings has nothing to bind.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentForgotUsernameBindingImpl extends FragmentForgotUsernameBinding {
  public FragmentForgotUsernameBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
