/*
 * Abstract binding for the calendar_header_view layout, with factories that inflate the layout or
 * bind an already inflated view. The library's data-binding machinery creates the concrete
 * subclass. There are no view fields, so only the root is exposed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class CalendarHeaderViewBinding extends ViewDataBinding {
  protected CalendarHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CalendarHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.calendar_header_view, root, attachToRoot, null);
  }

  /**
   * With no parent, the layout's own root layout parameters are not resolved against any
   * container.
   */
  public static CalendarHeaderViewBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.calendar_header_view, null, false, null);
  }

  /**
   * The null first argument means no custom binding component; the cast relies on the library
   * resolving this layout id to a subclass of this type.
   */
  public static CalendarHeaderViewBinding bind(View view) {
    return (CalendarHeaderViewBinding) bind(null, view, R.layout.calendar_header_view);
  }
}
