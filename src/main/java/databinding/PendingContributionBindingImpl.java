/*
 * Wraps one root; the bind pass queued by invalidateAll sets no views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PendingContributionBindingImpl extends PendingContributionBinding {
  public PendingContributionBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
