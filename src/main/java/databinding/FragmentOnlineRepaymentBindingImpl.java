/*
 * Completes FragmentOnlineRepaymentBinding: it stores the view model and calls invalidateAll,
 * though executeBindings writes nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.norvelio.NorveLioViewModel;

public class FragmentOnlineRepaymentBindingImpl extends FragmentOnlineRepaymentBinding {
  public FragmentOnlineRepaymentBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(NorveLioViewModel viewModel) {
    // invalidateAll is called after every store, even when the same model is set again.
    mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
