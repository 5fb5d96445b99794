/*
 * Static helpers that return the binding for the view_find_care_details_tile layout, either
 * inflating it now or wrapping views already inflated from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewFindCareDetailsTileBinding extends ViewDataBinding {
  protected ViewFindCareDetailsTileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewFindCareDetailsTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_find_care_details_tile, root, attachToRoot, null);
  }

  public static ViewFindCareDetailsTileBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_find_care_details_tile, null, false, null);
  }

  /**
   * Binds existing views instead of inflating; null is passed as the binding component and the
   * layout id selects the binding class.
   */
  public static ViewFindCareDetailsTileBinding bind(View view) {
    return (ViewFindCareDetailsTileBinding) bind(null, view, R.layout.view_find_care_details_tile);
  }
}
