/*
 * Concrete binding for fragment_find_location: the constructor schedules a first pass, and
 * executeBindings has nothing to bind.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentFindLocationBindingImpl extends FragmentFindLocationBinding {
  public FragmentFindLocationBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
