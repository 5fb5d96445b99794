/*
 * Filter dialog binding; filterList comes from the superclass, and executeBindings sets nothing on
 * each pass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewFilterDialogBindingImpl extends ViewFilterDialogBinding {
  public ViewFilterDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
