package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {
  public FragmentEditProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
