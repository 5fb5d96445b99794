package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.medicine.MedicineCabinetViewModel;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.drugs.Prescription;

public class FragmentPrescriptionDetailsBindingImpl extends FragmentPrescriptionDetailsBinding {
  public FragmentPrescriptionDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(MedicineCabinetViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }

  // The opened prescription: its drug and its supply.
  @Override
  protected void executeBindings() {
    Prescription prescription = mViewModel != null ? mViewModel.getSelectedPrescription().get() : null;
    drugName.setText(prescription != null && prescription.getDrug() != null ? prescription.getDrug().getName() : null);
    drugDetails.setText(prescription != null ? getRoot().getContext().getString(R.string.medicine_cabinet_days, prescription.getDays()) : null);
  }
}
