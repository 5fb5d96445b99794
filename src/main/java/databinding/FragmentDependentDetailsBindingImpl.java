package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentDependentDetailsBindingImpl extends FragmentDependentDetailsBinding {
  public FragmentDependentDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
