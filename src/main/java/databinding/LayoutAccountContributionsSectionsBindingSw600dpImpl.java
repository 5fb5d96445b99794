/*
 * Concrete binding built on the first element of the roots array; it watches no observable fields,
 * and its bind pass sets no views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutAccountContributionsSectionsBindingSw600dpImpl extends LayoutAccountContributionsSectionsBinding {
  public LayoutAccountContributionsSectionsBindingSw600dpImpl(DataBindingComponent bindingComponent, View[] roots) {
    // An empty roots array throws here, and any roots after the first are ignored.
    super(bindingComponent, roots[0], 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
