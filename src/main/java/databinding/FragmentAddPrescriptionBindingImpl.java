/*
 * Keeps the prescription form's drug name and expiration text in step with a
 * MedicineCabinetViewModel. setViewModel moves one callback from the old model's drug and date
 * observables to the new model's. Any change they report triggers a full rebind, in which
 * executeBindings reads both values afresh.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.medicine.MedicineCabinetViewModel;
import app.medicine.PrescriptionForm;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.drugs.Drug;

public class FragmentAddPrescriptionBindingImpl extends FragmentAddPrescriptionBinding {
  private final Observable.OnPropertyChangedCallback formChanged = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      invalidateAll();
    }
  };

  public FragmentAddPrescriptionBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(MedicineCabinetViewModel viewModel) {
    // Unhooking the previous model first stops its fields from rebinding this view after it has
    // been replaced.
    if (mViewModel != null) {
      mViewModel.getPrescriptionForm().getDrug().removeOnPropertyChangedCallback(formChanged);
      mViewModel.getPrescriptionForm().getExpirationDate().removeOnPropertyChangedCallback(formChanged);
    }
    mViewModel = viewModel;
    if (viewModel != null) {
      viewModel.getPrescriptionForm().getDrug().addOnPropertyChangedCallback(formChanged);
      viewModel.getPrescriptionForm().getExpirationDate().addOnPropertyChangedCallback(formChanged);
    }
    invalidateAll();
  }

  // The drug's name, and the expiration date once one is picked.
  @Override
  protected void executeBindings() {
    // With no model, the texts keep whatever they last showed.
    if (mViewModel == null) {
      return;
    }
    PrescriptionForm form = mViewModel.getPrescriptionForm();
    Drug drug = form.getDrug().get();
    drugName.setText(drug != null ? drug.getName() : null);
    String date = form.getExpirationDate().get();
    // A non-null date is inserted into the medicine_cabinet_expires format string; a null date
    // clears the text.
    expirationDate.setText(date != null ? getRoot().getContext().getString(R.string.medicine_cabinet_expires, date) : null);
  }
}
