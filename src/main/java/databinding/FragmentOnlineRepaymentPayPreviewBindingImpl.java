package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentOnlineRepaymentPayPreviewBindingImpl extends FragmentOnlineRepaymentPayPreviewBinding {
  public FragmentOnlineRepaymentPayPreviewBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
