/*
 * Pushes a ViewBeneficiariesViewModel's form, screen state and field errors into the beneficiary
 * form's views. Because the base class tracks no observed fields, setViewModel subscribes
 * callbacks by hand to the form, the error list and the state value present at that moment. Every
 * change they report triggers a full rebind, and executeBindings then sets the name, relationship,
 * state, save label, row visibility and error marks.
 */
package databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;

import app.beneficiaries.viewmodel.BeneficiariesUiState;
import app.beneficiaries.viewmodel.ViewBeneficiariesViewModel;
import app.profile.DependentFieldError;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.profile.EmployeeRelationEnum;

import java.util.List;

public class FragmentAddBeneficiaryBindingImpl extends FragmentAddBeneficiaryBinding {
  /**
   * Shared by the form and the state object, so one instance covers both; any property id counts,
   * because each pass redraws everything.
   */
  private final Observable.OnPropertyChangedCallback rebindOnChange = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      invalidateAll();
    }
  };

  /**
   * Whole-list changes, range changes, inserts, moves and removals all lead to the same full
   * rebind, so the error marks follow the list.
   */
  private final ObservableList.OnListChangedCallback<ObservableList<DependentFieldError>> rebindOnErrors =
      new ObservableList.OnListChangedCallback<ObservableList<DependentFieldError>>() {
        @Override
        public void onChanged(ObservableList<DependentFieldError> sender) {
          invalidateAll();
        }

        @Override
        public void onItemRangeChanged(ObservableList<DependentFieldError> sender, int start, int count) {
          invalidateAll();
        }

        @Override
        public void onItemRangeInserted(ObservableList<DependentFieldError> sender, int start, int count) {
          invalidateAll();
        }

        @Override
        public void onItemRangeMoved(ObservableList<DependentFieldError> sender, int from, int to, int count) {
          invalidateAll();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<DependentFieldError> sender, int start, int count) {
          invalidateAll();
        }
      };

  public FragmentAddBeneficiaryBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(ViewBeneficiariesViewModel viewModel) {
    // Detaches from the outgoing model first, so its later changes no longer rebind this view.
    if (mViewModel != null) {
      mViewModel.form.removeOnPropertyChangedCallback(rebindOnChange);
      mViewModel.errorSet.removeOnListChangedCallback(rebindOnErrors);
      // A null state value has no listener to remove, so that step is skipped.
      if (mViewModel.stateHolder.getValue() != null) {
        mViewModel.stateHolder.getValue().removeOnPropertyChangedCallback(rebindOnChange);
      }
    }
    mViewModel = viewModel;
    if (viewModel != null) {
      viewModel.form.addOnPropertyChangedCallback(rebindOnChange);
      viewModel.errorSet.addOnListChangedCallback(rebindOnErrors);
      if (viewModel.stateHolder.getValue() != null) {
        viewModel.stateHolder.getValue().addOnPropertyChangedCallback(rebindOnChange);
      }
    }
    // A rebind is requested even for a null model; executeBindings then returns early and leaves
    // the views as they were.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    ViewBeneficiariesViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    Context context = getRoot().getContext();
    ViewBeneficiariesViewModel.BeneficiaryForm form = viewModel.form;
    BeneficiariesUiState state = viewModel.stateHolder.getValue();
    dependentView.setText(form.getDisplayName());
    EmployeeRelationEnum relationship = form.relationship;
    // An unset relationship shows an empty string; otherwise the enum supplies a string resource
    // id.
    relationshipButton.setText(relationship == null ? "" : context.getString(relationship.getTitleResId()));
    stateView.setText(stateName(context, form.getState()));
    // A null state falls back to the update label; only a state with isAdding true shows save.
    saveButton.setText(state != null && state.isAdding ? R.string.save : R.string.update);
    // The row is hidden only when a state exists and reports no dependents; with a null state it
    // stays visible.
    dependentsRow.setVisibility(state != null && state.noDependents ? View.GONE : View.VISIBLE);

    List<DependentFieldError> errors = viewModel.errorSet;
    String error = context.getString(R.string.beneficiary_field_error);
    showError(lastNameEdit, error, errors.contains(DependentFieldError.FIRST_NAME_EMPTY) || errors.contains(DependentFieldError.FIRST_NAME_INVALID_DIGITS));
    showError(relationshipButton, error, errors.contains(DependentFieldError.RELATIONSHIP_EMPTY));
    showError(ssnEditText, error, errors.contains(DependentFieldError.SSN_EMPTY) || errors.contains(DependentFieldError.SSN_INVALID));
    showError(birthDateView, error, errors.contains(DependentFieldError.BIRTH_DATE_EMPTY));
    showError(addressLine1Edit, error, errors.contains(DependentFieldError.ADDRESS_EMPTY) || errors.contains(DependentFieldError.ADDRESS_INVALID_DIGITS));
    showError(cityEdit, error, errors.contains(DependentFieldError.CITY_EMPTY) || errors.contains(DependentFieldError.CITY_INVALID_DIGITS));
    showError(stateView, error, errors.contains(DependentFieldError.STATE_EMPTY));
    showError(zipEdit, error, errors.contains(DependentFieldError.ZIP_EMPTY) || errors.contains(DependentFieldError.ZIP_INVALID));
  }

  /**
   * Passing null to setError removes any earlier mark, so a field that has become valid loses its
   * error on the next pass.
   */
  private static void showError(TextView view, String error, boolean failed) {
    view.setError(failed ? error : null);
  }

  /** The state's name from R.array.states ("code|name"), or the code itself when not listed. */
  private static String stateName(Context context, String code) {
    for (String entry : context.getResources().getStringArray(R.array.states)) {
      // Matching on the code plus the separator keeps a code "A" from matching an entry starting
      // "AB|"; for example, entry "NY|New York" with code "NY" yields the text from index 3, "New
      // York".
      if (entry.startsWith(code + "|")) {
        return entry.substring(code.length() + 1);
      }
    }
    return code;
  }
}
