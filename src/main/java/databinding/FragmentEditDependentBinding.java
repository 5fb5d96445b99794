/*
 * Holds typed references to the views of the fragment_edit_dependent layout and to the
 * DependentDetailsViewModel they show. The constructor looks up each view by id once from the
 * root. The static inflate and bind methods are the ways to get a concrete binding for that
 * layout. Several row fields used by the error scroll are not separate lookups but second names
 * for the birthday, address, city, state and zip views already found. The model is stored and read
 * back here, while setModel is left to the concrete binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import app.profile.DependentDetailsViewModel;

public abstract class FragmentEditDependentBinding extends ViewDataBinding {
  public final ScrollView scrollView;
  public final EditText fieldPhone;
  public final Button pickBirthDayButton;
  public final Button pickSameAddressButton;
  public final EditText fieldAddressLine1;
  public final EditText fieldAddressLine2;
  public final EditText fieldCity;
  public final TextView stateText;
  public final EditText fieldZip;
  public final CheckBox shippingDiffersSwitch;
  public final LinearLayout shippingSection;
  public final EditText fieldShipAddressLine1;
  public final EditText fieldShipAddressLine2;
  public final EditText fieldShipCity;
  public final TextView shippingStateText;
  public final EditText fieldShipZip;
  public final TextView errorText;
  public final Button saveButton;
  public final Button cancelButton;

  /** The rows the error scroll goes to, under its names; those this form has not are null. */
  public final View firstNameInput;
  public final View lastNameInput;
  public final View birthDateInput;
  public final View relationshipInput;
  public final View addressSection;
  public final View addressLine1Input;
  public final View cityInput;
  public final View stateInput;
  public final View zipInput;

  protected DependentDetailsViewModel mModel;

  /**
   * Runs the base binding setup first, then resolves each view against the root once; an id absent
   * from the layout leaves that field null.
   */
  protected FragmentEditDependentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = _root.findViewById(R.id.scroll_view);
    this.fieldPhone = _root.findViewById(R.id.field_phone);
    this.pickBirthDayButton = _root.findViewById(R.id.pick_birth_day_button);
    this.pickSameAddressButton = _root.findViewById(R.id.pick_same_address_button);
    this.fieldAddressLine1 = _root.findViewById(R.id.field_address_line1);
    this.fieldAddressLine2 = _root.findViewById(R.id.field_address_line2);
    this.fieldCity = _root.findViewById(R.id.field_city);
    this.stateText = _root.findViewById(R.id.state_text);
    this.fieldZip = _root.findViewById(R.id.field_zip);
    this.shippingDiffersSwitch = _root.findViewById(R.id.shipping_differs_switch);
    this.shippingSection = _root.findViewById(R.id.shipping_section);
    this.fieldShipAddressLine1 = _root.findViewById(R.id.field_ship_address_line1);
    this.fieldShipAddressLine2 = _root.findViewById(R.id.field_ship_address_line2);
    this.fieldShipCity = _root.findViewById(R.id.field_ship_city);
    this.shippingStateText = _root.findViewById(R.id.shipping_state_text);
    this.fieldShipZip = _root.findViewById(R.id.field_ship_zip);
    this.errorText = _root.findViewById(R.id.error_text);
    this.saveButton = _root.findViewById(R.id.save_button);
    this.cancelButton = _root.findViewById(R.id.cancel_button);
    this.firstNameInput = _root.findViewById(R.id.first_name_input);
    this.lastNameInput = _root.findViewById(R.id.last_name_input);
    // The birthday row is the picker button itself rather than its own lookup, so scrolling to
    // this row lands on that button.
    this.birthDateInput = pickBirthDayButton;
    this.relationshipInput = _root.findViewById(R.id.relationship_input);
    this.addressSection = _root.findViewById(R.id.address_section);
    // These four refer to the same view objects as fieldAddressLine1, fieldCity, stateText and
    // fieldZip, and are null exactly when those are.
    this.addressLine1Input = fieldAddressLine1;
    this.cityInput = fieldCity;
    this.stateInput = stateText;
    this.zipInput = fieldZip;
  }

  /**
   * The concrete binding stores the model in mModel here and schedules a rebind; getModel returns
   * that same value, null until a model is set.
   */
  public abstract void setModel(DependentDetailsViewModel model);

  public DependentDetailsViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates fragment_edit_dependent and attaches it to root only when attachToRoot is true; a
   * non-null root still supplies layout parameters when not attached.
   */
  public static FragmentEditDependentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_edit_dependent, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and unattached, so the caller adds the root view to its hierarchy
   * itself.
   */
  public static FragmentEditDependentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_edit_dependent, null, false, null);
  }

  /**
   * The view has to be the root of an inflated fragment_edit_dependent layout; the result is cast
   * to this type.
   */
  public static FragmentEditDependentBinding bind(View view) {
    return (FragmentEditDependentBinding) bind(null, view, R.layout.fragment_edit_dependent);
  }
}
