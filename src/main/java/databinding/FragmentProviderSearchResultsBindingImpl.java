/*
 * Stores the view model and requests a rebind, but executeBindings is empty, so the model changes
 * no views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import findcare.FindCareViewModel;

public class FragmentProviderSearchResultsBindingImpl extends FragmentProviderSearchResultsBinding {
  public FragmentProviderSearchResultsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(FindCareViewModel viewModel) {
    // No listener is registered on the model here.
    mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
