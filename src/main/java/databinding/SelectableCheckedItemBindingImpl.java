/*
 * Concrete checked item binding: its constructor reorders root and component for the parent,
 * tracks no local fields, then calls invalidateAll.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SelectableCheckedItemBindingImpl extends SelectableCheckedItemBinding {
  public SelectableCheckedItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
