/*
 * Main tile binding with zero local fields and an empty executeBindings, so binding passes set
 * nothing on the tile.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewFindCareMainTileBindingImpl extends ViewFindCareMainTileBinding {
  public ViewFindCareMainTileBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
