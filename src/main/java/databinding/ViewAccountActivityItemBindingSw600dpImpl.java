package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewAccountActivityItemBindingSw600dpImpl extends ViewAccountActivityItemBinding {
  public ViewAccountActivityItemBindingSw600dpImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
