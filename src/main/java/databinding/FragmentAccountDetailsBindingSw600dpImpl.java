/*
 * Second concrete subclass of FragmentAccountDetailsBinding, with the same body as
 * FragmentAccountDetailsBindingImpl: no variables and an empty executeBindings.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAccountDetailsBindingSw600dpImpl extends FragmentAccountDetailsBinding {
  public FragmentAccountDetailsBindingSw600dpImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
