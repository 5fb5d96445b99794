/*
 * Concrete calendar-item binding taking one root view; zero local fields means no observable data
 * is watched.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CalendarItemViewBindingImpl extends CalendarItemViewBinding {
  public CalendarItemViewBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    // Schedules the first binding pass, which does nothing because executeBindings is empty.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
