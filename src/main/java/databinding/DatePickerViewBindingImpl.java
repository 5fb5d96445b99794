/*
 * Date-picker binding built from an array of root views, of which only the first is used.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DatePickerViewBindingImpl extends DatePickerViewBinding {
  public DatePickerViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // roots must hold at least one view, or indexing throws; any further roots are ignored.
    super(bindingComponent, roots[0], 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
