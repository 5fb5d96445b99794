/*
 * Second concrete date-picker binding over the same abstract fields; unlike the array-based one,
 * it takes a single root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DatePickerViewBindingSw600dpImpl extends DatePickerViewBinding {
  public DatePickerViewBindingSw600dpImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    // Requests an initial pass, which has no effect because executeBindings is empty.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
