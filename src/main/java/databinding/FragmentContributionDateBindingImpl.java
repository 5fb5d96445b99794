/*
 * Concrete contribution date binding; the date picker and hint are never written by
 * executeBindings, which is empty.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentContributionDateBindingImpl extends FragmentContributionDateBinding {
  public FragmentContributionDateBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
