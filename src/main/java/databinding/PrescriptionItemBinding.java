/*
 * Typed binding for prescription_item that caches three text views for drug name, details and
 * price, each looked up by id when the binding is built. Nothing here sets their text.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class PrescriptionItemBinding extends ViewDataBinding {
  public final TextView drugName;
  public final TextView drugDetails;
  public final TextView drugPrice;

  protected PrescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each lookup searches the whole tree under the root once. Because the fields are final, a
    // missing id leaves that field null for the binding's whole life.
    this.drugName = _root.findViewById(R.id.drug_name);
    this.drugDetails = _root.findViewById(R.id.drug_details);
    this.drugPrice = _root.findViewById(R.id.drug_price);
  }

  public static PrescriptionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.prescription_item, root, attachToRoot, null);
  }

  public static PrescriptionItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.prescription_item, null, false, null);
  }

  public static PrescriptionItemBinding bind(View view) {
    return (PrescriptionItemBinding) bind(null, view, R.layout.prescription_item);
  }
}
