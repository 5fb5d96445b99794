/*
 * Binds an EditProfileViewModel to the edit-profile views and shows per-field errors. setViewModel
 * moves a property listener on the form and a list listener on errorSet from the old view model to
 * the new one, and any change either reports schedules executeBindings. Each pass syncs the
 * shipping checkbox and section, the two state spinners and the reimbursement text. It then sets
 * or clears the error on each field depending on whether errorSet holds that field's error. The
 * checkbox and spinners write user choices back into the form.
 */
package databinding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;

import app.profile.ContactFormState;
import app.profile.EditProfileViewModel;
import app.profile.FormError;

import com.caldavel.fismobile.R;
import app.common.ArrayUtils;

import java.util.List;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {
  private final Observable.OnPropertyChangedCallback mFormChanged = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      invalidateAll();
    }
  };

  private final ObservableList.OnListChangedCallback<ObservableList<FormError>> mErrorsChanged =
      new ObservableList.OnListChangedCallback<ObservableList<FormError>>() {
        @Override
        public void onChanged(ObservableList<FormError> sender) {
          invalidateAll();
        }

        @Override
        public void onItemRangeChanged(ObservableList<FormError> sender, int start, int count) {
          invalidateAll();
        }

        @Override
        public void onItemRangeInserted(ObservableList<FormError> sender, int start, int count) {
          invalidateAll();
        }

        @Override
        public void onItemRangeMoved(ObservableList<FormError> sender, int from, int to, int count) {
          invalidateAll();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<FormError> sender, int start, int count) {
          invalidateAll();
        }
      };

  public FragmentEditProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(EditProfileViewModel viewModel) {
    // Detaching first keeps an old view model from rebinding these views; setting the same one
    // again removes and re-adds, so no listener is doubled.
    if (mViewModel != null) {
      mViewModel.form.removeOnPropertyChangedCallback(mFormChanged);
      mViewModel.errorSet.removeOnListChangedCallback(mErrorsChanged);
    }
    this.mViewModel = viewModel;
    if (viewModel != null) {
      viewModel.form.addOnPropertyChangedCallback(mFormChanged);
      viewModel.errorSet.addOnListChangedCallback(mErrorsChanged);
    }
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    EditProfileViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    ContactFormState form = viewModel.form;
    // Cleared before setChecked so the programmatic check does not write back and notify; the new
    // listener does both, which brings another pass.
    shippingDiffersSwitch.setOnCheckedChangeListener(null);
    shippingDiffersSwitch.setChecked(form.shippingAddressDiffers);
    shippingDiffersSwitch.setOnCheckedChangeListener((button, checked) -> {
      form.shippingAddressDiffers = checked;
      form.notifyPropertyChanged(63);
    });
    shippingSection.setVisibility(form.shippingAddressDiffers ? View.VISIBLE : View.GONE);
    // Each spinner's listener stores the chosen position straight into its own form index with no
    // property notification, so a selection alone does not schedule a rebind.
    bindState(stateSpinner, form.stateIndex, position -> form.stateIndex = position);
    bindState(shippingStateSpinner, form.shippingStateIndex, position -> form.shippingStateIndex = position);
    ArrayUtils.setReimbursementText(reimbursementMethodText, form.reimbursementMethod);

    // The fields that failed the last save, each with its own message.
    List<FormError> errors = viewModel.errorSet;
    // Email takes its message id from form.emailError, cast to Integer, while phone and mobile
    // share the phone-length message.
    showError(emailInput, errors.contains(FormError.EMAIL_ERROR) ? (Integer) form.emailError.get() : R.string.empty);
    showError(phoneInput, errors.contains(FormError.PHONE_ERROR) ? R.string.dependent_editor_error_phone_length : R.string.empty);
    showError(mobilePhoneInput, errors.contains(FormError.MOB_PHONE_ERROR) ? R.string.dependent_editor_error_phone_length : R.string.empty);
    showError(addressLine1Input, errors.contains(FormError.ADDRESS_ERROR) ? form.getAddressError() : R.string.empty);
    // With CITY_ERROR present, a true result from check("NOT_BLANK") picks the invalid-digits
    // message and a false one picks city required; without CITY_ERROR the error is cleared.
    showError(cityInput, !errors.contains(FormError.CITY_ERROR) ? R.string.empty : form.city.check("NOT_BLANK").get()
        ? R.string.dependent_editor_error_city_invalid_digits : R.string.dependent_editor_error_city_required);
    // A null or non-TextView selected row leaves the state error unshown.
    showError(stateSpinner.getSelectedView(), errors.contains(FormError.STATE_ERROR) ? R.string.dependent_editor_error_state_required : R.string.empty);
    showError(zipInput, errors.contains(FormError.ZIP_ERROR) ? form.getZipError() : R.string.empty);
    showError(shippingAddressLine1Input, errors.contains(FormError.SHIPPING_ADDRESS_ERROR) ? form.getShippingAddressError() : R.string.empty);
    showError(shippingCityInput, !errors.contains(FormError.SHIPPING_CITY_ERROR) ? R.string.empty : form.shippingCity.check("NOT_BLANK").get()
        ? R.string.dependent_editor_error_shipping_city_invalid_digits : R.string.dependent_editor_error_shipping_city_required);
    showError(shippingStateSpinner.getSelectedView(), errors.contains(FormError.SHIPPING_STATE_ERROR) ? R.string.dependent_editor_error_state_required : R.string.empty);
    // Shipping zip follows the same pattern: a true check picks the 5-character message, and a
    // false one picks the empty-zip message.
    showError(shippingZipInput, !errors.contains(FormError.SHIPPING_ZIP_ERROR) ? R.string.empty : form.shippingZip.check("NOT_BLANK").get()
        ? R.string.dependent_editor_error_shipping_zip_5_char : R.string.dependent_editor_error_shipping_zip_empty);
  }

  /** The message on the field, none for R.string.empty; a spinner shows it on its selected row. */
  private static void showError(View view, int error) {
    // instanceof is false for null, so a missing view is skipped. R.string.empty maps to null,
    // which clears an earlier error; any other id is resolved to its text.
    if (view instanceof TextView) {
      ((TextView) view).setError(error == R.string.empty ? null : view.getContext().getString(error));
    }
  }

  private interface IndexSetter {
    void set(int position);
  }

  /**
   * Does nothing, and leaves the listener unwired, while the spinner has no adapter. Otherwise it
   * moves the selection only when it differs; for example, index 3 with position 3 already
   * selected makes no call. The listener is then replaced on each pass.
   */
  private static void bindState(Spinner spinner, int index, IndexSetter setter) {
    if (spinner.getAdapter() == null) {
      return;
    }
    if (spinner.getSelectedItemPosition() != index) {
      spinner.setSelection(index);
    }
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        setter.set(position);
      }

      // Losing the selection leaves the stored index as it was.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }
}
