/*
 * Each setter stores its value and marks the binding dirty, and the next pass rewrites the check
 * box label.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.dependents.DependentFormViewModel;

import com.caldavel.fismobile.repository.model.condition.VendorCondition;

public class ViewConditionItemBindingImpl extends ViewConditionItemBinding {
  public ViewConditionItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setCondition(VendorCondition condition) {
    mCondition = condition;
    invalidateAll();
  }

  @Override
  public void setViewModel(DependentFormViewModel viewModel) {
    // The view model is only stored; the rebind it triggers rewrites the same condition text.
    mViewModel = viewModel;
    invalidateAll();
  }

  // The condition's name beside its check box.
  @Override
  protected void executeBindings() {
    checkBox.setText(mCondition != null ? mCondition.getName() : null);
  }
}
