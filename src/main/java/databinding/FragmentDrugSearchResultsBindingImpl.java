/*
 * Sets the results title to the name of the view model's current drug, or empty when there is no
 * model or drug.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caldavel.fismobile.repository.model.drugs.Drug;

import drugsearch.DrugSearchViewModel;

public class FragmentDrugSearchResultsBindingImpl extends FragmentDrugSearchResultsBinding {
  public FragmentDrugSearchResultsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(DrugSearchViewModel viewModel) {
    mViewModel = viewModel;
    // This is the only rebind after construction. No callback is registered on the drug
    // observable, so a later change appears only when setViewModel runs again.
    invalidateAll();
  }

  // The drug the results are for.
  @Override
  protected void executeBindings() {
    Drug drug = mViewModel != null ? mViewModel.getDrugName().get() : null;
    resultsTitle.setText(drug != null ? drug.getName() : null);
  }
}
