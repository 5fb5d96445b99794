/*
 * Binds the bill pay item details layout and exposes five text views for the item's values, a
 * status view and a cancel button. The constructor fills every field by id once. Callers write the
 * texts and attach the cancel listener themselves, because no variable or binding step sets them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentBillPayItemDetailsBinding extends ViewDataBinding {
  public final TextView payeeName;
  public final TextView amount;
  public final TextView nextPaymentDate;
  public final TextView frequency;
  public final TextView paymentType;
  public final TextView status;
  /**
   * The only control in this layout; the other six fields are TextViews.
   */
  public final Button cancelButton;

  /**
   * Each field is looked up by id from the root; an id absent from the layout leaves its field
   * null, with no error until the field is used.
   */
  protected FragmentBillPayItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // The order of these lookups has no effect, since each one only reads the view tree.
    payeeName = _root.findViewById(R.id.payee_name);
    amount = _root.findViewById(R.id.amount);
    nextPaymentDate = _root.findViewById(R.id.next_payment_date);
    frequency = _root.findViewById(R.id.frequency);
    paymentType = _root.findViewById(R.id.payment_type);
    status = _root.findViewById(R.id.status);
    cancelButton = _root.findViewById(R.id.cancel_button);
  }

  public static FragmentBillPayItemDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_bill_pay_item_details, root, attachToRoot, null);
  }

  public static FragmentBillPayItemDetailsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_bill_pay_item_details, null, false, null);
  }

  public static FragmentBillPayItemDetailsBinding bind(View view) {
    return (FragmentBillPayItemDetailsBinding) bind(null, view, R.layout.fragment_bill_pay_item_details);
  }
}
