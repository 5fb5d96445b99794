/*
 * Concrete transaction item binding: its constructor hands component and root to the parent with
 * no local fields, then calls invalidateAll.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TransactionItemBindingImpl extends TransactionItemBinding {
  public TransactionItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
