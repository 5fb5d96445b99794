/*
 * Inflates or binds the view_prescription_savings_pharmacy_table layout into a binding that
 * exposes no child views. Callers use the root view stored by ViewDataBinding, since the
 * constructor only forwards its arguments to super.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewPrescriptionSavingsPharmacyTableBinding extends ViewDataBinding {
  protected ViewPrescriptionSavingsPharmacyTableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewPrescriptionSavingsPharmacyTableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_prescription_savings_pharmacy_table, root, attachToRoot, null);
  }

  public static ViewPrescriptionSavingsPharmacyTableBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_prescription_savings_pharmacy_table, null, false, null);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one; the cast assumes the
   * binding chosen for the layout id is of this type.
   */
  public static ViewPrescriptionSavingsPharmacyTableBinding bind(View view) {
    return (ViewPrescriptionSavingsPharmacyTableBinding) bind(null, view, R.layout.view_prescription_savings_pharmacy_table);
  }
}
