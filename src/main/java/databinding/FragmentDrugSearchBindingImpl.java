package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentDrugSearchBindingImpl extends FragmentDrugSearchBinding {
  public FragmentDrugSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
