/*
 * Choose-text filter item binding: local field count 0 and an empty executeBindings, so every
 * rebind pass leaves the views untouched.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewFilterDialogChooseTextItemBindingImpl extends ViewFilterDialogChooseTextItemBinding {
  public ViewFilterDialogChooseTextItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
