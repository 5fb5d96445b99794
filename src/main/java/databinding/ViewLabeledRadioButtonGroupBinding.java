/*
 * Gives typed access to the RadioGroup in the view_labeled_radio_button_group layout. Two
 * implementation classes share this base; the factories inflate or bind the layout, and the
 * constructor resolves the group once so callers can add buttons and read the checked one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewLabeledRadioButtonGroupBinding extends ViewDataBinding {
  public final RadioGroup radioGroup;

  protected ViewLabeledRadioButtonGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Searched under the root only; the field is null if the layout has no radio_group id, and
    // callers then cannot read a selection.
    radioGroup = _root.findViewById(R.id.radio_group);
  }

  public static ViewLabeledRadioButtonGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_labeled_radio_button_group, root, attachToRoot, null);
  }

  public static ViewLabeledRadioButtonGroupBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_labeled_radio_button_group, null, false, null);
  }

  public static ViewLabeledRadioButtonGroupBinding bind(View view) {
    return (ViewLabeledRadioButtonGroupBinding) bind(null, view, R.layout.view_labeled_radio_button_group);
  }
}
