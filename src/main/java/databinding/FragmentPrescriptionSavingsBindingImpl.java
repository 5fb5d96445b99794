/*
 * Concrete savings binding with zero tracked observable fields; since executeBindings is empty,
 * invalidateAll in the constructor has no effect on views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPrescriptionSavingsBindingImpl extends FragmentPrescriptionSavingsBinding {
  public FragmentPrescriptionSavingsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
