/*
 * Abstract binding for the calendar_months_view layout. Static factories inflate the layout,
 * optionally into a parent, or wrap an existing view. The data-binding library picks the concrete
 * implementation, and the class exposes only the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class CalendarMonthsViewBinding extends ViewDataBinding {
  protected CalendarMonthsViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing root with attachToRoot false still lets the inflater apply the parent's layout
   * parameters to the new tree.
   */
  public static CalendarMonthsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.calendar_months_view, root, attachToRoot, null);
  }

  public static CalendarMonthsViewBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.calendar_months_view, null, false, null);
  }

  /**
   * Uses no binding component; the cast depends on the library mapping this layout id to a
   * subclass of this type.
   */
  public static CalendarMonthsViewBinding bind(View view) {
    return (CalendarMonthsViewBinding) bind(null, view, R.layout.calendar_months_view);
  }
}
