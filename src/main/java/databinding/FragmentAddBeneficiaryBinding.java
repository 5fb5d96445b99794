/*
 * Holds the add-or-edit beneficiary form's views and its ViewBeneficiariesViewModel. The
 * constructor finds every field by id once: a toolbar, a scroll view, the dependent row, name,
 * relationship, SSN, birth date and address inputs with their wrapping layouts, plus cancel and
 * save buttons. setViewModel is left to the subclass, which decides how the model drives these
 * views. getViewModel returns the last model set, or null before the first call. Static inflate
 * and bind methods create the binding from this layout or from a view already built from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.beneficiaries.viewmodel.ViewBeneficiariesViewModel;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.view.common.DetailsRow;

public abstract class FragmentAddBeneficiaryBinding extends ViewDataBinding {
  public final Toolbar titleLayout;
  public final ScrollView scrollView;
  /**
   * Row showing the chosen dependent; the concrete binding hides it when the screen state reports
   * no dependents.
   */
  public final LinearLayout dependentsRow;
  public final TextView dependentView;
  public final LinearLayout firstNameLayout;
  public final EditText lastNameEdit;
  public final LinearLayout relationshipLayout;
  /**
   * A TextView used as a button; the subclass fills it with the relationship's title and marks it
   * with an error when no relationship is set.
   */
  public final TextView relationshipButton;
  public final LinearLayout ssnLayout;
  public final DetailsRow ssnRow;
  public final EditText ssnEditText;
  public final Button ssnButton;
  public final LinearLayout birthDateLayout;
  public final DetailsRow birthDateRow;
  /**
   * Shows the birth date as text rather than as an editable field; the error for an empty date is
   * set on this view.
   */
  public final TextView birthDateView;
  public final LinearLayout addressLayout;
  public final EditText addressLine1Edit;
  public final EditText addressLine2Edit;
  public final LinearLayout cityLayout;
  public final EditText cityEdit;
  public final LinearLayout stateLayout;
  /**
   * Displays the state's name rather than its code once the subclass has resolved it.
   */
  public final TextView stateView;
  public final LinearLayout zipInput;
  public final EditText zipEdit;
  public final Button cancelButton;
  /**
   * Its label switches between save and update depending on whether the screen is adding.
   */
  public final Button saveButton;

  /**
   * Set by the subclass's setViewModel; null until the first call.
   */
  protected ViewBeneficiariesViewModel mViewModel;

  protected FragmentAddBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    titleLayout = _root.findViewById(R.id.title_layout);
    scrollView = _root.findViewById(R.id.scroll_view);
    dependentsRow = _root.findViewById(R.id.dependents_row);
    dependentView = _root.findViewById(R.id.dependent_view);
    firstNameLayout = _root.findViewById(R.id.first_name_layout);
    lastNameEdit = _root.findViewById(R.id.last_name_edit);
    relationshipLayout = _root.findViewById(R.id.relationship_layout);
    relationshipButton = _root.findViewById(R.id.relationship_button);
    ssnLayout = _root.findViewById(R.id.ssn_layout);
    ssnRow = _root.findViewById(R.id.ssn_row);
    ssnEditText = _root.findViewById(R.id.ssn_edit_text);
    ssnButton = _root.findViewById(R.id.ssn_button);
    birthDateLayout = _root.findViewById(R.id.birth_date_layout);
    birthDateRow = _root.findViewById(R.id.birth_date_row);
    birthDateView = _root.findViewById(R.id.birth_date_view);
    addressLayout = _root.findViewById(R.id.address_layout);
    addressLine1Edit = _root.findViewById(R.id.address_line1_edit);
    addressLine2Edit = _root.findViewById(R.id.address_line2_edit);
    cityLayout = _root.findViewById(R.id.city_layout);
    cityEdit = _root.findViewById(R.id.city_edit);
    stateLayout = _root.findViewById(R.id.state_layout);
    stateView = _root.findViewById(R.id.state_view);
    zipInput = _root.findViewById(R.id.zip_input);
    zipEdit = _root.findViewById(R.id.zip_edit);
    cancelButton = _root.findViewById(R.id.cancel_button);
    saveButton = _root.findViewById(R.id.save_button);
  }

  public abstract void setViewModel(ViewBeneficiariesViewModel viewModel);

  public ViewBeneficiariesViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentAddBeneficiaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_add_beneficiary, root, attachToRoot, null);
  }

  public static FragmentAddBeneficiaryBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_add_beneficiary, null, false, null);
  }

  public static FragmentAddBeneficiaryBinding bind(View view) {
    return (FragmentAddBeneficiaryBinding) bind(null, view, R.layout.fragment_add_beneficiary);
  }
}
