/*
 * Draws the beneficiaries header and action buttons from the ui state held by the view model.
 * setViewModel moves a single callback from the old model's current state to the new one's, and
 * every state change then triggers invalidateAll. That in turn reruns executeBindings, which reads
 * the state again and sets text, selection, visibility and enabled flags. A null model or null
 * state leaves the views as they were.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.beneficiaries.viewmodel.BeneficiariesUiState;
import app.beneficiaries.viewmodel.BeneficiaryViewMode;
import app.beneficiaries.viewmodel.ViewBeneficiariesViewModel;

public class FragmentViewBeneficiariesBindingImpl extends FragmentViewBeneficiariesBinding {
  /**
   * Any property change causes a full rebind, since executeBindings recomputes every view from the
   * state.
   */
  private final Observable.OnPropertyChangedCallback rebindOnChange = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      invalidateAll();
    }
  };

  public FragmentViewBeneficiariesBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(ViewBeneficiariesViewModel viewModel) {
    // The callback is removed from whatever state object the old model holds now; both the model
    // and its state may be null.
    if (mViewModel != null && mViewModel.stateHolder.getValue() != null) {
      mViewModel.stateHolder.getValue().removeOnPropertyChangedCallback(rebindOnChange);
    }
    mViewModel = viewModel;
    // Only the state object held at this moment gets the callback.
    if (viewModel != null && viewModel.stateHolder.getValue() != null) {
      viewModel.stateHolder.getValue().addOnPropertyChangedCallback(rebindOnChange);
    }
    // Redraws for the new model even when it or its state is null, in which case the pass returns
    // early.
    invalidateAll();
  }

  /**
   * The page's header and buttons from the ui state: flagY is the percentage edit, during which
   * Save and Cancel replace Add and Edit; Save needs totals of 100%.
   */
  @Override
  protected void executeBindings() {
    // Exactly one of the three mode buttons is selected, or none if selectedViewMode matches none
    // of them.
    BeneficiariesUiState state = mViewModel == null ? null : mViewModel.stateHolder.getValue();
    if (state == null) {
      return;
    }
    accountName.setText(state.accountName);
    primaryModeButton.setSelected(state.selectedViewMode == BeneficiaryViewMode.Primary);
    contingentModeButton.setSelected(state.selectedViewMode == BeneficiaryViewMode.Contingent);
    dependentModeButton.setSelected(state.selectedViewMode == BeneficiaryViewMode.Dependent);
    boolean editing = state.flagY;
    // The dependent mode is not counted, so edit shows only when primary or contingent data
    // exists.
    boolean hasBeneficiaries = state.primaryHasData || state.contingentHasData;
    addButton.setVisibility(editing ? View.GONE : View.VISIBLE);
    // Enabled follows canAddBeneficiaries even while the add button is hidden.
    addButton.setEnabled(state.canAddBeneficiaries);
    // For example, when not editing with primaryHasData false and contingentHasData true, edit is
    // visible; while editing it is always gone.
    editButton.setVisibility(!editing && hasBeneficiaries ? View.VISIBLE : View.GONE);
    cancelButton.setVisibility(editing ? View.VISIBLE : View.GONE);
    saveButton.setVisibility(editing ? View.VISIBLE : View.GONE);
    saveButton.setEnabled(state.totalValid);
  }
}
