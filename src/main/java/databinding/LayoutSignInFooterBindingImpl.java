/*
 * Concrete footer binding over one root; invalidateAll queues a bind pass that sets no views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutSignInFooterBindingImpl extends LayoutSignInFooterBinding {
  public LayoutSignInFooterBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
