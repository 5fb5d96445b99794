/*
 * Keeps the drug name and days text in step with the view model's selected prescription.
 * setViewModel moves one change callback from the old model's observable to the new one. Any
 * property change then calls invalidateAll, which leads to executeBindings reading the current
 * prescription.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.medicine.MedicineCabinetViewModel;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.drugs.Prescription;

public class FragmentPrescriptionDetailsBindingImpl extends FragmentPrescriptionDetailsBinding {
  /**
   * One callback instance is kept so that the same object can later be removed.
   */
  private final Observable.OnPropertyChangedCallback rebindOnChange = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      invalidateAll();
    }
  };

  public FragmentPrescriptionDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(MedicineCabinetViewModel viewModel) {
    // The callback must be removed before mViewModel is overwritten, or the old observable keeps
    // calling this binding after it has a new model.
    if (mViewModel != null) {
      mViewModel.getSelectedPrescription().removeOnPropertyChangedCallback(rebindOnChange);
    }
    mViewModel = viewModel;
    if (viewModel != null) {
      viewModel.getSelectedPrescription().addOnPropertyChangedCallback(rebindOnChange);
    }
    // Rebinds even when the model is set to null, so both texts are cleared.
    invalidateAll();
  }

  // The opened prescription: its drug and its supply.
  @Override
  protected void executeBindings() {
    Prescription prescription = mViewModel != null ? mViewModel.getSelectedPrescription().get() : null;
    // With no prescription or no drug, the name is set to null instead of keeping the old text.
    drugName.setText(prescription != null && prescription.getDrug() != null ? prescription.getDrug().getName() : null);
    // getDays() is passed as the format argument of the string resource; for example, 30 days
    // supplies 30 to that format.
    drugDetails.setText(prescription != null ? getRoot().getContext().getString(R.string.medicine_cabinet_days, prescription.getDays()) : null);
  }
}
