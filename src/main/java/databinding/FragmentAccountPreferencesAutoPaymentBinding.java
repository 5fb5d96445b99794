/*
 * Holds the auto-payment preference screen's views: a radio group with two options plus primary
 * and secondary buttons, each looked up once by id in the constructor. autoPaymentSwitch refers to
 * the same RadioButton instance as optionOne, so checking or reading either acts on a single
 * widget. Static inflate and bind calls create the binding from this layout or wrap a view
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

public abstract class FragmentAccountPreferencesAutoPaymentBinding extends ViewDataBinding {
  public final RadioGroup radioGroup;
  public final RadioButton optionOne;
  /** The option of paying automatically: optionOne. */
  public final RadioButton autoPaymentSwitch;
  public final RadioButton optionTwo;
  public final Button primaryButton;
  public final Button secondaryButton;

  protected FragmentAccountPreferencesAutoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    radioGroup = _root.findViewById(R.id.radio_group);
    optionOne = _root.findViewById(R.id.option_one);
    // Must follow the optionOne lookup: reading a blank final field before it is assigned is a
    // compile error, so the alias cannot be set any earlier.
    autoPaymentSwitch = optionOne;
    optionTwo = _root.findViewById(R.id.option_two);
    primaryButton = _root.findViewById(R.id.primary_button);
    secondaryButton = _root.findViewById(R.id.secondary_button);
  }

  public static FragmentAccountPreferencesAutoPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_preferences_auto_payment, root, attachToRoot, null);
  }

  public static FragmentAccountPreferencesAutoPaymentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_preferences_auto_payment, null, false, null);
  }

  public static FragmentAccountPreferencesAutoPaymentBinding bind(View view) {
    return (FragmentAccountPreferencesAutoPaymentBinding) bind(null, view, R.layout.fragment_account_preferences_auto_payment);
  }
}
