package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewAddDependentAccountItemBindingImpl extends ViewAddDependentAccountItemBinding {
  public ViewAddDependentAccountItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
