/*
 * Pushes a DependentDetailsViewModel onto the edit-dependent views and keeps them current.
 * setModel moves two listeners from the old model to the new one: one on the model's form and one
 * on its activeErrors list. Any change either listener reports calls invalidateAll, which
 * schedules executeBindings. That pass copies the state names, shipping flag, birthday and first
 * active error onto the views. The shipping checkbox writes its new value back into the form and
 * notifies it, which comes back round as another pass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;

import app.profile.DependentDetailsViewModel;
import app.profile.DependentFieldError;
import app.util.DateUtils;

import com.caldavel.fismobile.R;

public class FragmentEditDependentBindingImpl extends FragmentEditDependentBinding {
  private DependentDetailsViewModel.DependentContactFields mObservedForm;

  private final Observable.OnPropertyChangedCallback mFormChanged = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      invalidateAll();
    }
  };

  /**
   * Each kind of list change, from a single insert to a full reset, gets the same full rebind.
   */
  private final ObservableList.OnListChangedCallback<ObservableList<DependentFieldError>> mErrorsChanged =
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

  public FragmentEditDependentBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    // Schedules the first pass; until a model is set, that pass returns without touching the
    // views.
    invalidateAll();
  }

  @Override
  public void setModel(DependentDetailsViewModel model) {
    // Detaching from the old model first keeps its later changes from rebinding views that no
    // longer show it. Setting the same model again removes and then re-adds, so no listener is
    // doubled.
    if (mModel != null) {
      mModel.form.removeOnPropertyChangedCallback(mFormChanged);
      mModel.activeErrors.removeOnListChangedCallback(mErrorsChanged);
    }
    this.mModel = model;
    if (model != null) {
      model.form.addOnPropertyChangedCallback(mFormChanged);
      model.activeErrors.addOnListChangedCallback(mErrorsChanged);
    }
    // Rebinds even when model is null, though that pass then leaves the views as they were.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    DependentDetailsViewModel model = mModel;
    if (model == null) {
      return;
    }
    DependentDetailsViewModel.DependentContactFields form = model.form;
    stateText.setText(form.state);
    shippingStateText.setText(form.shippingState);
    // The old listener is cleared before setChecked so that setting the box from the form does not
    // write back and notify, which would start another pass.
    shippingDiffersSwitch.setOnCheckedChangeListener(null);
    shippingDiffersSwitch.setChecked(form.shippingDiffers);
    shippingDiffersSwitch.setOnCheckedChangeListener((button, checked) -> {
      form.shippingDiffers = checked;
      form.notifyPropertyChanged(63);
    });
    // Shipping fields show only while the flag is set; otherwise they are GONE and take no space.
    shippingSection.setVisibility(form.shippingDiffers ? View.VISIBLE : View.GONE);
    // With no birth date, the button keeps whatever text it already has.
    if (form.birthDate != null) {
      pickBirthDayButton.setText(DateUtils.format(form.birthDate));
    }
    // Only the first active error is shown. For example, [ZIP_EMPTY, CITY_EMPTY] shows the
    // zip-empty message, and an empty list clears the text.
    errorText.setText(model.activeErrors.isEmpty() ? "" : errorText.getContext().getString(errorMessage(model.activeErrors.get(0))));
  }

  /**
   * Maps an error to its string resource; any constant without its own case falls to the
   * state-required message.
   */
  private static int errorMessage(DependentFieldError error) {
    switch (error) {
      case INVALID_PHONE:
        return R.string.dependent_editor_error_phone_length;
      case ADDRESS_EMPTY:
        return R.string.dependent_editor_error_address_required;
      case ADDRESS_INVALID_DIGITS:
        return R.string.dependent_editor_error_address_invalid_digits;
      case CITY_EMPTY:
        return R.string.dependent_editor_error_city_required;
      case CITY_INVALID_DIGITS:
        return R.string.dependent_editor_error_city_invalid_digits;
      case ZIP_EMPTY:
        return R.string.dependent_editor_error_zip_empty;
      case ZIP_INVALID:
        return R.string.dependent_editor_error_zip_5_char;
      case SHIPPING_ADDRESS_EMPTY:
        return R.string.dependent_editor_error_shipping_address_required;
      case SHIPPING_ADDRESS_INVALID_DIGITS:
        return R.string.dependent_editor_error_shipping_invalid_digits;
      case SHIPPING_CITY_EMPTY:
        return R.string.dependent_editor_error_shipping_city_required;
      case SHIPPING_CITY_INVALID_DIGITS:
        return R.string.dependent_editor_error_shipping_city_invalid_digits;
      case SHIPPING_ZIP_EMPTY:
        return R.string.dependent_editor_error_shipping_zip_empty;
      case SHIPPING_ZIP_INVALID:
        return R.string.dependent_editor_error_shipping_zip_5_char;
      default:
        return R.string.dependent_editor_error_state_required;
    }
  }
}
