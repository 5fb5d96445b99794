/*
 * Concrete hsa-advance binding; with zero observed fields and an empty executeBindings,
 * invalidating it never writes to a view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAccountHsaAdvanceBindingImpl extends FragmentAccountHsaAdvanceBinding {
  public FragmentAccountHsaAdvanceBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
