/*
 * Declares the dependent details screen: name, phone, home address and shipping address texts, an
 * edit button, and the dependent record they show. The subclass's setDependent stores the record
 * and decides how the texts are produced. This class only keeps the reference and resolves the
 * views from the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.profile.DependentDetails;

public abstract class FragmentDependentDetailsBinding extends ViewDataBinding {
  public final TextView nameText;
  public final TextView phoneText;
  public final TextView addressText;
  public final TextView shippingAddressText;
  public final Button editButton;

  /**
   * Null until setDependent is called; the subclass reads it when rebinding.
   */
  protected DependentDetails mDependent;

  protected FragmentDependentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = _root.findViewById(R.id.name_text);
    this.phoneText = _root.findViewById(R.id.phone_text);
    this.addressText = _root.findViewById(R.id.address_text);
    this.shippingAddressText = _root.findViewById(R.id.shipping_address_text);
    this.editButton = _root.findViewById(R.id.edit_button);
  }

  public abstract void setDependent(DependentDetails dependent);

  /**
   * Returns the record last passed to setDependent, or null before the first call.
   */
  public DependentDetails getDependent() {
    return mDependent;
  }

  public static FragmentDependentDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_dependent_details, root, attachToRoot, null);
  }

  /**
   * Returns a root view that is not attached to any parent.
   */
  public static FragmentDependentDetailsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_dependent_details, null, false, null);
  }

  public static FragmentDependentDetailsBinding bind(View view) {
    return (FragmentDependentDetailsBinding) bind(null, view, R.layout.fragment_dependent_details);
  }
}
