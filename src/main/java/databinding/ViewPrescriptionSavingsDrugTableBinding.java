/*
 * Produces bindings for the view_prescription_savings_drug_table layout, by inflating it or by
 * binding a view already built from it. No children are looked up, so the binding offers callers
 * only its root view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewPrescriptionSavingsDrugTableBinding extends ViewDataBinding {
  protected ViewPrescriptionSavingsDrugTableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewPrescriptionSavingsDrugTableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_prescription_savings_drug_table, root, attachToRoot, null);
  }

  /**
   * The one-argument form never attaches: it passes null as the parent, so the root has no parent
   * layout parameters yet.
   */
  public static ViewPrescriptionSavingsDrugTableBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_prescription_savings_drug_table, null, false, null);
  }

  public static ViewPrescriptionSavingsDrugTableBinding bind(View view) {
    return (ViewPrescriptionSavingsDrugTableBinding) bind(null, view, R.layout.view_prescription_savings_drug_table);
  }
}
