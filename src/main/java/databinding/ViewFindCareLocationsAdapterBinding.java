/*
 * Entry points for the view_find_care_locations_adapter layout: create its view tree and binding
 * with inflate, or attach a binding to a tree already inflated from the layout with bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewFindCareLocationsAdapterBinding extends ViewDataBinding {
  protected ViewFindCareLocationsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewFindCareLocationsAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_find_care_locations_adapter, root, attachToRoot, null);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so the caller places the returned
   * root view.
   */
  public static ViewFindCareLocationsAdapterBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_find_care_locations_adapter, null, false, null);
  }

  public static ViewFindCareLocationsAdapterBinding bind(View view) {
    return (ViewFindCareLocationsAdapterBinding) bind(null, view, R.layout.view_find_care_locations_adapter);
  }
}
