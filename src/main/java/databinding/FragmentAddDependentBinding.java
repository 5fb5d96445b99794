/*
 * Holds the add-dependent form's views: name, initial, SSN, phone, address, city and ZIP text
 * inputs, spinners for relationship and state, a birth-date button, an error text and a next
 * button. All are looked up once by id in the constructor and exposed as final fields. The binding
 * has no variables, so reading and checking input is left to whoever holds it. Static inflate and
 * bind methods create it from this layout or wrap a view inflated from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAddDependentBinding extends ViewDataBinding {
  public final EditText firstNameInput;
  public final EditText initialInput;
  public final EditText lastNameInput;
  /**
   * A Spinner, so the choice is read by selected position or item rather than as typed text.
   */
  public final Spinner relationshipSpinner;
  public final EditText ssnInput;
  public final Button birthDateButton;
  public final EditText phoneInput;
  public final EditText addressLine1Input;
  public final EditText addressLine2Input;
  public final EditText cityInput;
  public final Spinner stateSpinner;
  public final EditText zipInput;
  public final TextView errorText;
  public final Button nextButton;

  /**
   * Lookups search the root's subtree; an id missing from the layout leaves its field null rather
   * than failing here.
   */
  protected FragmentAddDependentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameInput = _root.findViewById(R.id.first_name_input);
    this.initialInput = _root.findViewById(R.id.initial_input);
    this.lastNameInput = _root.findViewById(R.id.last_name_input);
    this.relationshipSpinner = _root.findViewById(R.id.relationship_spinner);
    this.ssnInput = _root.findViewById(R.id.ssn_input);
    this.birthDateButton = _root.findViewById(R.id.birth_date_button);
    this.phoneInput = _root.findViewById(R.id.phone_input);
    this.addressLine1Input = _root.findViewById(R.id.address_line1_input);
    this.addressLine2Input = _root.findViewById(R.id.address_line2_input);
    this.cityInput = _root.findViewById(R.id.city_input);
    this.stateSpinner = _root.findViewById(R.id.state_spinner);
    this.zipInput = _root.findViewById(R.id.zip_input);
    this.errorText = _root.findViewById(R.id.error_text);
    this.nextButton = _root.findViewById(R.id.next_button);
  }

  public static FragmentAddDependentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_add_dependent, root, attachToRoot, null);
  }

  public static FragmentAddDependentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_add_dependent, null, false, null);
  }

  public static FragmentAddDependentBinding bind(View view) {
    return (FragmentAddDependentBinding) bind(null, view, R.layout.fragment_add_dependent);
  }
}
