/*
 * Abstract binding for the find_care_all_insurances_item_header layout. It has factories that
 * inflate the layout or bind an existing view, and the data-binding library instantiates the
 * concrete subclass. It declares no child view fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FindCareAllInsurancesItemHeaderBinding extends ViewDataBinding {
  protected FindCareAllInsurancesItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the tree joins root; otherwise root only supplies layout parameters.
   */
  public static FindCareAllInsurancesItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.find_care_all_insurances_item_header, root, attachToRoot, null);
  }

  /**
   * Returns a detached tree that the caller must add to a parent itself.
   */
  public static FindCareAllInsurancesItemHeaderBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.find_care_all_insurances_item_header, null, false, null);
  }

  /**
   * No binding component is supplied; the cast relies on the library mapping this layout id to a
   * subclass of this type.
   */
  public static FindCareAllInsurancesItemHeaderBinding bind(View view) {
    return (FindCareAllInsurancesItemHeaderBinding) bind(null, view, R.layout.find_care_all_insurances_item_header);
  }
}
