/*
 * Concrete binding for activity_web_view; zero fields observed, and the binding pass sets no
 * views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {
  public ActivityWebViewBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
