package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caldavel.fismobile.repository.model.drugs.Drug;
import com.caldavel.fismobile.repository.model.drugs.DrugParticipant;

import drugsearch.DrugSearchViewModel;

public class FragmentDrugSearchBindingImpl extends FragmentDrugSearchBinding {
  public FragmentDrugSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(DrugSearchViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }

  // The participant searched for, the drug asked for and the drug type texts.
  @Override
  protected void executeBindings() {
    DrugParticipant participant = mViewModel != null ? mViewModel.getParticipant().get() : null;
    Drug drug = mViewModel != null ? mViewModel.getDrugName().get() : null;
    participantView.setText(participant != null ? participant.getParticipantId() : null);
    drugNameView.setText(drug != null ? drug.getName() : null);
    drugTypeTitle.setText(mViewModel != null ? mViewModel.getDrugTypeTitle().get() : null);
    drugTypePrompt.setText(mViewModel != null ? mViewModel.getDrugTypePrompt().get() : null);
  }
}
