/*
 * A second concrete challenge binding. Like the first, it has an empty rebind and relies on the
 * base class for questions and answers.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentChallengeBindingSw600dpImpl extends FragmentChallengeBinding {
  public FragmentChallengeBindingSw600dpImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
