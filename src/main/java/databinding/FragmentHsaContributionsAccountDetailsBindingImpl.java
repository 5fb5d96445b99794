package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHsaContributionsAccountDetailsBindingImpl extends FragmentHsaContributionsAccountDetailsBinding {
  public FragmentHsaContributionsAccountDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
