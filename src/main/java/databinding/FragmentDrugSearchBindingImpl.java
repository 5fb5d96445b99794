/*
 * Keeps the drug search texts in step with four observables on the view model by registering one
 * shared callback on each, and redraws all views whenever any of them changes. setViewModel moves
 * that callback from the old model to the new one before requesting a rebind.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.caldavel.fismobile.repository.model.drugs.Drug;
import com.caldavel.fismobile.repository.model.drugs.DrugParticipant;

import drugsearch.DrugSearchViewModel;

public class FragmentDrugSearchBindingImpl extends FragmentDrugSearchBinding {
  /**
   * A single instance is used for every registration, which lets setViewModel remove exactly the
   * callbacks it added; any change simply invalidates the whole binding.
   */
  private final Observable.OnPropertyChangedCallback rebindOnChange = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      invalidateAll();
    }
  };

  public FragmentDrugSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(DrugSearchViewModel viewModel) {
    // Detaching from the previous model first stops its changes from rebinding this screen after
    // it has been replaced.
    if (mViewModel != null) {
      mViewModel.getParticipant().removeOnPropertyChangedCallback(rebindOnChange);
      mViewModel.getDrugName().removeOnPropertyChangedCallback(rebindOnChange);
      mViewModel.getDrugTypeTitle().removeOnPropertyChangedCallback(rebindOnChange);
      mViewModel.getDrugTypePrompt().removeOnPropertyChangedCallback(rebindOnChange);
    }
    mViewModel = viewModel;
    if (viewModel != null) {
      viewModel.getParticipant().addOnPropertyChangedCallback(rebindOnChange);
      viewModel.getDrugName().addOnPropertyChangedCallback(rebindOnChange);
      viewModel.getDrugTypeTitle().addOnPropertyChangedCallback(rebindOnChange);
      viewModel.getDrugTypePrompt().addOnPropertyChangedCallback(rebindOnChange);
    }
    invalidateAll();
  }

  // The participant searched for, the drug asked for and the drug type texts.
  @Override
  protected void executeBindings() {
    // Each text falls back to null, which a TextView shows as empty, when there is no model or the
    // observable holds no value.
    DrugParticipant participant = mViewModel != null ? mViewModel.getParticipant().get() : null;
    Drug drug = mViewModel != null ? mViewModel.getDrugName().get() : null;
    participantView.setText(participant != null ? participant.getParticipantId() : null);
    drugNameView.setText(drug != null ? drug.getName() : null);
    drugTypeTitle.setText(mViewModel != null ? mViewModel.getDrugTypeTitle().get() : null);
    drugTypePrompt.setText(mViewModel != null ? mViewModel.getDrugTypePrompt().get() : null);
  }
}
