/*
 * Concrete binding for the chronic conditions selector; it holds no variables, so a rebind writes
 * nothing to the views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentChronicConditionsSelectorBindingImpl extends FragmentChronicConditionsSelectorBinding {
  public FragmentChronicConditionsSelectorBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
