/*
 * Abstract binding for the find_care_all_insurances_item_content layout. It offers inflate
 * factories with and without a parent, plus bind for an existing view, all through the
 * data-binding library. The class exposes only the root view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FindCareAllInsurancesItemContentBinding extends ViewDataBinding {
  protected FindCareAllInsurancesItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller attaches the
   * result.
   */
  public static FindCareAllInsurancesItemContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.find_care_all_insurances_item_content, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent, so the root's own layout parameters are not resolved against any
   * container.
   */
  public static FindCareAllInsurancesItemContentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.find_care_all_insurances_item_content, null, false, null);
  }

  /**
   * The cast assumes the library resolves this layout id to a subclass of this type.
   */
  public static FindCareAllInsurancesItemContentBinding bind(View view) {
    return (FindCareAllInsurancesItemContentBinding) bind(null, view, R.layout.find_care_all_insurances_item_content);
  }
}
