/*
 * A second concrete footer binding with the same construction; its bind body also sets no views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutSignInFooterBindingSw600dpImpl extends LayoutSignInFooterBinding {
  public LayoutSignInFooterBindingSw600dpImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
