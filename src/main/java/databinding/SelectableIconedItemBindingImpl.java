/*
 * Concrete iconed item binding: it reorders root and component for the parent, declares no local
 * fields, then calls invalidateAll.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SelectableIconedItemBindingImpl extends SelectableIconedItemBinding {
  public SelectableIconedItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
