/*
 * Holds references to the prescription savings layout's views, which are TextViews for drug name,
 * price and pharmacy name and Buttons for the pharmacy and savings card, taken from the root by id
 * in the constructor. No variable setters are declared, so callers fill these views directly.
 * inflate and bind are the entry points that create an instance for this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentPrescriptionSavingsBinding extends ViewDataBinding {
  public final TextView drugName;
  public final TextView drugPrice;
  public final TextView pharmacyName;
  public final Button pharmacyButton;
  public final Button savingsCardButton;

  protected FragmentPrescriptionSavingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugName = _root.findViewById(R.id.drug_name);
    this.drugPrice = _root.findViewById(R.id.drug_price);
    this.pharmacyName = _root.findViewById(R.id.pharmacy_name);
    this.pharmacyButton = _root.findViewById(R.id.pharmacy_button);
    this.savingsCardButton = _root.findViewById(R.id.savings_card_button);
  }

  public static FragmentPrescriptionSavingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_prescription_savings, root, attachToRoot, null);
  }

  public static FragmentPrescriptionSavingsBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the caller to add the root view to a
    // container.
    return inflateInternal(inflater, R.layout.fragment_prescription_savings, null, false, null);
  }

  public static FragmentPrescriptionSavingsBinding bind(View view) {
    return (FragmentPrescriptionSavingsBinding) bind(null, view, R.layout.fragment_prescription_savings);
  }
}
