/*
 * One of two concrete subclasses of FragmentAccountDetailsBinding; it binds no variables and its
 * executeBindings is empty.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAccountDetailsBindingImpl extends FragmentAccountDetailsBinding {
  public FragmentAccountDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
