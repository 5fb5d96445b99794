/*
 * Concrete challenge binding. The constructor marks everything dirty, and executeBindings is empty
 * because setViewModel writes the views directly.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentChallengeBindingImpl extends FragmentChallengeBinding {
  public FragmentChallengeBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
