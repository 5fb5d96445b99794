/*
 * Typed binding for the view_find_care_locations_tile layout, obtained by inflating that layout or
 * by binding a tree made from it earlier.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewFindCareLocationsTileBinding extends ViewDataBinding {
  protected ViewFindCareLocationsTileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewFindCareLocationsTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_find_care_locations_tile, root, attachToRoot, null);
  }

  public static ViewFindCareLocationsTileBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_find_care_locations_tile, null, false, null);
  }

  /**
   * Attaches a binding to an existing tree, with null as the binding component and this layout's
   * id to pick the class.
   */
  public static ViewFindCareLocationsTileBinding bind(View view) {
    return (ViewFindCareLocationsTileBinding) bind(null, view, R.layout.view_find_care_locations_tile);
  }
}
