/*
 * Two-line dropdown item binding; its empty executeBindings means the pass that invalidateAll
 * schedules sets nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewDropdown2LinesItemBindingImpl extends ViewDropdown2LinesItemBinding {
  public ViewDropdown2LinesItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
