/*
 * Concrete FragmentRequestCardConfirmBinding that tracks no observable fields, requests a full
 * rebind when built, and has no bindings to execute.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentRequestCardConfirmBindingImpl extends FragmentRequestCardConfirmBinding {
  public FragmentRequestCardConfirmBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
