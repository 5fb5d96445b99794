/*
 * Holds the four buttons of the find-care layout, each looked up once by id when the binding is
 * built. It also offers inflate and bind factories that go through the androidx data-binding
 * lookup for R.layout.find_care_fragment and return this abstract type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FindCareFragmentBinding extends ViewDataBinding {
  public final Button providerTypeButton;
  public final Button specialistTypeButton;
  public final Button procedureTypeButton;
  public final Button insuranceButton;

  protected FindCareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById returns null when the inflated layout lacks the id, so a field is null for the
    // binding's whole life if its id is ever removed from the layout.
    this.providerTypeButton = _root.findViewById(R.id.provider_type_button);
    this.specialistTypeButton = _root.findViewById(R.id.specialist_type_button);
    this.procedureTypeButton = _root.findViewById(R.id.procedure_type_button);
    this.insuranceButton = _root.findViewById(R.id.insurance_button);
  }

  public static FindCareFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.find_care_fragment, root, attachToRoot, null);
  }

  public static FindCareFragmentBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and gets no layout params from a parent.
    return inflateInternal(inflater, R.layout.find_care_fragment, null, false, null);
  }

  public static FindCareFragmentBinding bind(View view) {
    return (FindCareFragmentBinding) bind(null, view, R.layout.find_care_fragment);
  }
}
