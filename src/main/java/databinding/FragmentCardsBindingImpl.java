package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete cards binding. Its empty executeBindings makes the rebind requested by invalidateAll a
 * no-op.
 */
public class FragmentCardsBindingImpl extends FragmentCardsBinding {
  public FragmentCardsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
