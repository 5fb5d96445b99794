/*
 * Abstract binding for the fragment_sign_up layout that holds its text fields, a checkbox and two
 * buttons, plus a SignUpForm variable. The form is only stored and read back, and no view is
 * filled from it here. The checkbox is the one view given a hook, through setCheckedListener.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.signup.coroutines.SignUpForm;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  public final EditText primaryField;
  public final EditText secondaryField;
  public final EditText numberField;
  public final CheckBox optionCheckBox;
  public final EditText extraNumberField;
  public final Button continueButton;
  public final Button secondaryButton;

  protected SignUpForm mForm;

  public void setForm(SignUpForm form) {
    // Only stores the reference; no view changes and no rebind is requested.
    mForm = form;
  }

  public SignUpForm getForm() {
    return mForm;
  }

  /** Told when the card-number option is checked or unchecked. */
  public void setCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
    // A CompoundButton keeps one checked-change listener, so each call replaces the previous one
    // and null removes it; the call throws NullPointerException if the layout has no
    // option_check_box view.
    optionCheckBox.setOnCheckedChangeListener(listener);
  }

  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    primaryField = _root.findViewById(R.id.primary_field);
    secondaryField = _root.findViewById(R.id.secondary_field);
    numberField = _root.findViewById(R.id.number_field);
    optionCheckBox = _root.findViewById(R.id.option_check_box);
    extraNumberField = _root.findViewById(R.id.extra_number_field);
    continueButton = _root.findViewById(R.id.continue_button);
    secondaryButton = _root.findViewById(R.id.secondary_button);
  }

  public static FragmentSignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, null);
  }

  public static FragmentSignUpBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_sign_up, null, false, null);
  }

  public static FragmentSignUpBinding bind(View view) {
    return (FragmentSignUpBinding) bind(null, view, R.layout.fragment_sign_up);
  }
}
