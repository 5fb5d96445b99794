/*
 * Produces the binding for the view_find_care_main_tile layout, from a fresh inflation or from a
 * view tree inflated from it before, cast to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewFindCareMainTileBinding extends ViewDataBinding {
  protected ViewFindCareMainTileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true with a non-null root adds the tile to root; otherwise the tile is only
   * returned, detached.
   */
  public static ViewFindCareMainTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_find_care_main_tile, root, attachToRoot, null);
  }

  public static ViewFindCareMainTileBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_find_care_main_tile, null, false, null);
  }

  public static ViewFindCareMainTileBinding bind(View view) {
    return (ViewFindCareMainTileBinding) bind(null, view, R.layout.view_find_care_main_tile);
  }
}
