package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentStatementsBindingImpl extends FragmentStatementsBinding {
  public FragmentStatementsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
