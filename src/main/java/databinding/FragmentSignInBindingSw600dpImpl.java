/*
 * A second concrete FragmentSignInBinding, built exactly like FragmentSignInBindingImpl: no
 * tracked fields, a full rebind request, and an empty binding pass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSignInBindingSw600dpImpl extends FragmentSignInBinding {
  public FragmentSignInBindingSw600dpImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
