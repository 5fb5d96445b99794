/*
 * Concrete contribution-summary binding over a single root view, with zero observable fields and
 * no binding work.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ContributionSummaryBindingImpl extends ContributionSummaryBinding {
  public ContributionSummaryBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    // Marks everything dirty so a first pass runs; that pass changes nothing because
    // executeBindings is empty.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
