/*
 * Abstract binding that gathers references to the edit-profile form views. These cover the name,
 * birth date, contact, address, shipping and direct-deposit views, plus the save button, and all
 * are resolved by id from the root once, in the constructor. The mobile phone view is reachable
 * under two field names that point to the same object. The view model is held in a protected field
 * that subclasses fill through setViewModel, and getViewModel reads that field back. No inflate or
 * bind factories are declared here.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.view.ArrowedContainer;

import app.profile.EditProfileViewModel;

/** The edit-profile form binding under the name the screen and its observers use. */
public abstract class EditProfileBinding extends ViewDataBinding {
  /**
   * This field and each view field below is null if the inflated layout lacks its id.
   */
  public final ScrollView scrollView;
  public final TextView firstNameInput;
  public final TextView middleNameInput;
  public final TextView lastNameInput;
  /**
   * Declared as TextView, not EditText like the contact fields, so only TextView methods are
   * available through it.
   */
  public final TextView birthDateInput;
  public final EditText emailInput;
  public final EditText phoneInput;
  public final EditText mobilePhoneInput;
  /** The mobile phone input under the name the error scroll uses. */
  public final EditText mobileInput;
  public final LinearLayout addressSection;
  public final EditText addressLine1Input;
  public final EditText addressLine2Input;
  public final EditText cityInput;
  /**
   * Spinners, unlike the text fields, so their values are read through the selected item rather
   * than the text.
   */
  public final Spinner stateSpinner;
  public final EditText zipInput;
  /**
   * Typed as CheckBox, so its checked state is read through the CompoundButton API.
   */
  public final CheckBox shippingDiffersSwitch;
  public final LinearLayout shippingSection;
  public final EditText shippingAddressLine1Input;
  public final EditText shippingAddressLine2Input;
  public final EditText shippingCityInput;
  public final Spinner shippingStateSpinner;
  public final EditText shippingZipInput;
  public final LinearLayout directDepositSection;
  /**
   * A project-defined container type; only its lookup by id is done here.
   */
  public final ArrowedContainer directDepositContainer;
  public final TextView reimbursementMethodText;
  public final Button saveButton;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns whatever was last
   * stored.
   */
  protected EditProfileViewModel mViewModel;

  protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The base constructor must run first, so the lookups below all search the same _root it
    // received.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = _root.findViewById(R.id.scroll_view);
    this.firstNameInput = _root.findViewById(R.id.first_name_input);
    this.middleNameInput = _root.findViewById(R.id.middle_name_input);
    this.lastNameInput = _root.findViewById(R.id.last_name_input);
    this.birthDateInput = _root.findViewById(R.id.birth_date_input);
    this.emailInput = _root.findViewById(R.id.email_input);
    this.phoneInput = _root.findViewById(R.id.phone_input);
    this.mobilePhoneInput = _root.findViewById(R.id.mobile_phone_input);
    // Must follow the mobilePhoneInput lookup; placed earlier, it would copy the still-unassigned
    // null.
    this.mobileInput = mobilePhoneInput;
    this.addressSection = _root.findViewById(R.id.address_section);
    this.addressLine1Input = _root.findViewById(R.id.address_line1_input);
    this.addressLine2Input = _root.findViewById(R.id.address_line2_input);
    this.cityInput = _root.findViewById(R.id.city_input);
    this.stateSpinner = _root.findViewById(R.id.state_spinner);
    this.zipInput = _root.findViewById(R.id.zip_input);
    this.shippingDiffersSwitch = _root.findViewById(R.id.shipping_differs_switch);
    this.shippingSection = _root.findViewById(R.id.shipping_section);
    this.shippingAddressLine1Input = _root.findViewById(R.id.shipping_address_line1_input);
    this.shippingAddressLine2Input = _root.findViewById(R.id.shipping_address_line2_input);
    this.shippingCityInput = _root.findViewById(R.id.shipping_city_input);
    this.shippingStateSpinner = _root.findViewById(R.id.shipping_state_spinner);
    this.shippingZipInput = _root.findViewById(R.id.shipping_zip_input);
    this.directDepositSection = _root.findViewById(R.id.direct_deposit_section);
    this.directDepositContainer = _root.findViewById(R.id.direct_deposit_container);
    this.reimbursementMethodText = _root.findViewById(R.id.reimbursement_method_text);
    this.saveButton = _root.findViewById(R.id.save_button);
  }

  /**
   * Each concrete subclass decides how the model is stored and whether views are refreshed after
   * it is set.
   */
  public abstract void setViewModel(EditProfileViewModel viewModel);

  /**
   * Returns null before any view model has been set.
   */
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

}
