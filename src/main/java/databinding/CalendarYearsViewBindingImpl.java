/*
 * Concrete calendar-years binding built from an array of root views, with no tracked fields and no
 * binding work.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CalendarYearsViewBindingImpl extends CalendarYearsViewBinding {
  public CalendarYearsViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // Only roots[0] is used, so an empty array throws here and later roots are dropped.
    super(bindingComponent, roots[0], 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
