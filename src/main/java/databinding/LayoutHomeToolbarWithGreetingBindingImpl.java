package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding over one root; the constructor's argument order is the reverse of the
 * superclass call, and its bind pass sets no views.
 */
public class LayoutHomeToolbarWithGreetingBindingImpl extends LayoutHomeToolbarWithGreetingBinding {
  public LayoutHomeToolbarWithGreetingBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
