/*
 * Concrete binding for fragment_feedback: it schedules one pass on creation, and its
 * executeBindings sets nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {
  public FragmentFeedbackBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
