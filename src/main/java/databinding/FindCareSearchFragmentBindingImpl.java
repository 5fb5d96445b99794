/*
 * Fills the search screen from a SearchViewModel and keeps it current. setViewModel hooks one
 * shared callback onto the model's selected type and selected pair. Any change to either calls
 * invalidateAll, which reruns executeBindings to retitle the screen and relabel or hide the choice
 * button.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.caldavel.fismobile.fragment.care.FindCareFragment;

import search.SearchViewModel;

public class FindCareSearchFragmentBindingImpl extends FindCareSearchFragmentBinding {
  /**
   * One callback instance serves both observables, so the remove calls in setViewModel can find
   * the same object that was added.
   */
  private final Observable.OnPropertyChangedCallback rebindOnChange = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      invalidateAll();
    }
  };

  public FindCareSearchFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(SearchViewModel viewModel) {
    // The old model is detached first; otherwise it would keep rebinding this view after being
    // replaced.
    if (mViewModel != null) {
      mViewModel.getSelectedType().removeOnPropertyChangedCallback(rebindOnChange);
      mViewModel.getSelectedPair().removeOnPropertyChangedCallback(rebindOnChange);
    }
    mViewModel = viewModel;
    if (viewModel != null) {
      viewModel.getSelectedType().addOnPropertyChangedCallback(rebindOnChange);
      viewModel.getSelectedPair().addOnPropertyChangedCallback(rebindOnChange);
    }
    invalidateAll();
  }

  // The kind of care searched for, as its title.
  @Override
  protected void executeBindings() {
    FindCareFragment.CareType type = mViewModel != null ? mViewModel.getSelectedType().get() : null;
    searchType.setText(type != null ? getRoot().getContext().getString(type.getId()) : null);
    // The specialty or procedure chosen, for the kinds of care that take one.
    kotlin.Pair<String, String> chosen = mViewModel != null ? mViewModel.getSelectedPair().get() : null;
    // With no type selected, the comparison with PROVIDER is false, so the choice button stays
    // visible.
    careTypeChoice.setVisibility(type == FindCareFragment.CareType.PROVIDER ? View.GONE : View.VISIBLE);
    careTypeChoice.setText(chosen != null ? chosen.getFirst() : getRoot().getContext().getString(com.caldavel.fismobile.R.string.find_care_choose_type));
  }
}
