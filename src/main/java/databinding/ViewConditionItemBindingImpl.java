package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewConditionItemBindingImpl extends ViewConditionItemBinding {
  public ViewConditionItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
