/*
 * Concrete binding for the pill menu layout. It declares no variables, so the scheduled
 * executeBindings does nothing and all content comes from callers.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHorizontalPillMenuBindingImpl extends ViewHorizontalPillMenuBinding {
  public ViewHorizontalPillMenuBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
