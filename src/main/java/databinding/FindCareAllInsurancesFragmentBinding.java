/*
 * Abstract binding for the find_care_all_insurances_fragment layout. Static factories inflate the
 * layout, into a parent or standalone, or bind an already inflated view. The data-binding library
 * supplies the concrete subclass, and no child view fields are declared.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FindCareAllInsurancesFragmentBinding extends ViewDataBinding {
  protected FindCareAllInsurancesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes root's layout
   * parameters.
   */
  public static FindCareAllInsurancesFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.find_care_all_insurances_fragment, root, attachToRoot, null);
  }

  public static FindCareAllInsurancesFragmentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.find_care_all_insurances_fragment, null, false, null);
  }

  /**
   * Passes no binding component; the cast relies on the library mapping this layout id to a
   * subclass of this type.
   */
  public static FindCareAllInsurancesFragmentBinding bind(View view) {
    return (FindCareAllInsurancesFragmentBinding) bind(null, view, R.layout.find_care_all_insurances_fragment);
  }
}
