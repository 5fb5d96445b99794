/*
 * Concrete FragmentSignUpBinding; no observable fields are tracked, a full rebind is requested
 * when built, and the binding pass is empty.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding {
  public FragmentSignUpBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
