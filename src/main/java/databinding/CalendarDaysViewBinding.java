/*
 * Abstract binding for the calendar_days_view layout. Its static factories either inflate the
 * layout or attach to an existing view, and each returns this type through the data-binding
 * library. It declares no view fields, so callers reach child views through the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class CalendarDaysViewBinding extends ViewDataBinding {
  protected CalendarDaysViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout parameters.
   */
  public static CalendarDaysViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.calendar_days_view, root, attachToRoot, null);
  }

  public static CalendarDaysViewBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.calendar_days_view, null, false, null);
  }

  /**
   * Passes a null binding component and relies on the library to map this layout id to a concrete
   * subclass; the cast assumes that mapping yields this type.
   */
  public static CalendarDaysViewBinding bind(View view) {
    return (CalendarDaysViewBinding) bind(null, view, R.layout.calendar_days_view);
  }
}
