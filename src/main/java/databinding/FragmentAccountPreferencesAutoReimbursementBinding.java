/*
 * Holds the auto-reimbursement preference screen's views, found once by id in the constructor: a
 * radio group with two options plus primary and secondary buttons. myselfCheckbox is the same
 * RadioButton instance as optionOne, so code may use either name to check or read that choice. The
 * static inflate overloads build the view tree from this layout, and bind wraps a tree already
 * inflated from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountPreferencesAutoReimbursementBinding extends ViewDataBinding {
  public final RadioGroup radioGroup;
  public final RadioButton optionOne;
  /** The option of paying the participant: optionOne. */
  public final RadioButton myselfCheckbox;
  public final RadioButton optionTwo;
  public final Button primaryButton;
  public final Button secondaryButton;

  protected FragmentAccountPreferencesAutoReimbursementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    radioGroup = _root.findViewById(R.id.radio_group);
    optionOne = _root.findViewById(R.id.option_one);
    // Reads optionOne only after it has been assigned; the final alias could not take its value
    // from it any earlier in the constructor.
    myselfCheckbox = optionOne;
    optionTwo = _root.findViewById(R.id.option_two);
    primaryButton = _root.findViewById(R.id.primary_button);
    secondaryButton = _root.findViewById(R.id.secondary_button);
  }

  public static FragmentAccountPreferencesAutoReimbursementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_preferences_auto_reimbursement, root, attachToRoot, null);
  }

  public static FragmentAccountPreferencesAutoReimbursementBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_preferences_auto_reimbursement, null, false, null);
  }

  public static FragmentAccountPreferencesAutoReimbursementBinding bind(View view) {
    return (FragmentAccountPreferencesAutoReimbursementBinding) bind(null, view, R.layout.fragment_account_preferences_auto_reimbursement);
  }
}
