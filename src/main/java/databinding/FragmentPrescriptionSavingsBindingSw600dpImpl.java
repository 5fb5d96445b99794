/*
 * Another concrete savings binding built like the first: it has zero observable fields and an
 * empty executeBindings, so no view is ever set.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPrescriptionSavingsBindingSw600dpImpl extends FragmentPrescriptionSavingsBinding {
  public FragmentPrescriptionSavingsBindingSw600dpImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
