/*
 * Abstract binding for a pharmacy address item that declares no view fields. Instances come from
 * inflating the item layout, optionally into a parent, or from binding an existing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class PharmacyAddressItemBinding extends ViewDataBinding {
  protected PharmacyAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static PharmacyAddressItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.pharmacy_address_item, root, attachToRoot, null);
  }

  public static PharmacyAddressItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.pharmacy_address_item, null, false, null);
  }

  /**
   * Throws ClassCastException if the view resolves to a binding of a different class.
   */
  public static PharmacyAddressItemBinding bind(View view) {
    return (PharmacyAddressItemBinding) bind(null, view, R.layout.pharmacy_address_item);
  }
}
