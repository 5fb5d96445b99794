/*
 * Binds the date selectable layout and exposes its titled container and date picker view. Both
 * fields are filled by id lookups in the constructor, so callers configure title and dates through
 * these fields. The layout has no variables.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.view.TitledLinearLayout;
import com.caldavel.fismobile.view.calendar.DatePickerView;

public abstract class FragmentBaseDateSelectableBinding extends ViewDataBinding {
  public final TitledLinearLayout titledLayout;
  public final DatePickerView datePickerView;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, which uses it to size its table of
   * observed fields.
   */
  protected FragmentBaseDateSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // These lookups start at the root, so the ids may sit anywhere inside it; a missing id leaves
    // the field null.
    titledLayout = _root.findViewById(R.id.titled_layout);
    datePickerView = _root.findViewById(R.id.date_picker_view);
  }

  public static FragmentBaseDateSelectableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_base_date_selectable, root, attachToRoot, null);
  }

  public static FragmentBaseDateSelectableBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_base_date_selectable, null, false, null);
  }

  public static FragmentBaseDateSelectableBinding bind(View view) {
    return (FragmentBaseDateSelectableBinding) bind(null, view, R.layout.fragment_base_date_selectable);
  }
}
