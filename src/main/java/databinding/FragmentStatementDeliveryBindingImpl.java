package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentStatementDeliveryBindingImpl extends FragmentStatementDeliveryBinding {
  public FragmentStatementDeliveryBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
