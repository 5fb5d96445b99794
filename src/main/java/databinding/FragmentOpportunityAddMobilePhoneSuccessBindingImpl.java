/*
 * Concrete mobile-phone success binding: the base class tracks zero observable fields and
 * executeBindings is empty, so the views keep their inflated state.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentOpportunityAddMobilePhoneSuccessBindingImpl extends FragmentOpportunityAddMobilePhoneSuccessBinding {
  public FragmentOpportunityAddMobilePhoneSuccessBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
