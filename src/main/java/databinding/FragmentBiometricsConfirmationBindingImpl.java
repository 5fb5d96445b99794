package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete biometrics binding. invalidateAll requests a rebind, which does nothing because
 * executeBindings is empty.
 */
public class FragmentBiometricsConfirmationBindingImpl extends FragmentBiometricsConfirmationBinding {
  public FragmentBiometricsConfirmationBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
