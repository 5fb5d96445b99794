/*
 * Abstract binding for the calendar_years_view layout, with inflate and bind factories that hand
 * the work to the data-binding library. It declares no child view fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class CalendarYearsViewBinding extends ViewDataBinding {
  protected CalendarYearsViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only shapes its layout
   * parameters.
   */
  public static CalendarYearsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.calendar_years_view, root, attachToRoot, null);
  }

  public static CalendarYearsViewBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.calendar_years_view, null, false, null);
  }

  /**
   * The null binding component and the cast both rely on the library resolving this layout id to a
   * subclass of this type.
   */
  public static CalendarYearsViewBinding bind(View view) {
    return (CalendarYearsViewBinding) bind(null, view, R.layout.calendar_years_view);
  }
}
