/*
 * Abstract binding for the date_picker_view layout. It exposes the month title, the previous and
 * next month buttons and the days grid. All four are resolved by id from the root once, in the
 * constructor. Static factories inflate the layout or bind an existing view through the
 * data-binding library, and either subclass below can back the same fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class DatePickerViewBinding extends ViewDataBinding {
  /**
   * Each of these four fields is null if the inflated layout lacks the matching id.
   */
  public final TextView monthTitle;
  public final Button previousMonth;
  public final Button nextMonth;
  /**
   * A grid container for day cells; this binding does not create those cells.
   */
  public final GridLayout days;

  protected DatePickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // The lookups run only once, so views swapped into the tree afterwards are not reflected in
    // these fields.
    monthTitle = _root.findViewById(R.id.month_title);
    previousMonth = _root.findViewById(R.id.previous_month);
    nextMonth = _root.findViewById(R.id.next_month);
    days = _root.findViewById(R.id.days);
  }

  public static DatePickerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.date_picker_view, root, attachToRoot, null);
  }

  public static DatePickerViewBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.date_picker_view, null, false, null);
  }

  /**
   * Relies on the library choosing the matching concrete subclass for this layout id; the cast
   * assumes that mapping yields this type.
   */
  public static DatePickerViewBinding bind(View view) {
    return (DatePickerViewBinding) bind(null, view, R.layout.date_picker_view);
  }
}
