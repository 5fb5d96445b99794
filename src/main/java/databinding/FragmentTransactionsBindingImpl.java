/*
 * Concrete transactions binding. It has no variables, so its binding pass is empty.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentTransactionsBindingImpl extends FragmentTransactionsBinding {
  public FragmentTransactionsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
