/*
 * Typed binding access for the view_find_care_insurances_tile layout; inflate and bind each pass
 * the layout id to the library and cast what it returns to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewFindCareInsurancesTileBinding extends ViewDataBinding {
  protected ViewFindCareInsurancesTileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An attached tile is added to root; a detached one only borrows root, when non-null, for its
   * layout parameters.
   */
  public static ViewFindCareInsurancesTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_find_care_insurances_tile, root, attachToRoot, null);
  }

  public static ViewFindCareInsurancesTileBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_find_care_insurances_tile, null, false, null);
  }

  public static ViewFindCareInsurancesTileBinding bind(View view) {
    return (ViewFindCareInsurancesTileBinding) bind(null, view, R.layout.view_find_care_insurances_tile);
  }
}
