/*
 * Binds the contribution date layout and gives access to the hint text and the calendar date
 * picker. No variables are declared, so the hint text and any date selection are handled through
 * these two fields rather than by binding expressions.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.view.calendar.DatePickerView;

public abstract class FragmentContributionDateBinding extends ViewDataBinding {
  public final TextView datesHint;
  public final DatePickerView datePicker;

  protected FragmentContributionDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    datesHint = _root.findViewById(R.id.dates_hint);
    datePicker = _root.findViewById(R.id.date_picker);
  }

  /**
   * attachToRoot true adds the inflated view to root right away; false only borrows root's layout
   * parameters.
   */
  public static FragmentContributionDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_contribution_date, root, attachToRoot, null);
  }

  public static FragmentContributionDateBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_contribution_date, null, false, null);
  }

  public static FragmentContributionDateBinding bind(View view) {
    return (FragmentContributionDateBinding) bind(null, view, R.layout.fragment_contribution_date);
  }
}
