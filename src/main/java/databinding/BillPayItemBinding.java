package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

/**
 * Typed binding for bill_pay_item holding the payee name, amount, next payment date, payment type,
 * status and cancel button, each looked up once when the binding is built so list code can fill a
 * row directly.
 */
public abstract class BillPayItemBinding extends ViewDataBinding {
  public final TextView payeeName;
  public final TextView amount;
  public final TextView nextPaymentDate;
  public final TextView paymentType;
  public final TextView status;
  public final Button cancelButton;

  /**
   * Lookups run after the base constructor has stored the root, and each field's type is inferred
   * for findViewById.
   */
  protected BillPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // A missing id leaves its field null, and a view of another type under the id throws
    // ClassCastException while the binding is constructed.
    payeeName = _root.findViewById(R.id.payee_name);
    amount = _root.findViewById(R.id.amount);
    nextPaymentDate = _root.findViewById(R.id.next_payment_date);
    paymentType = _root.findViewById(R.id.payment_type);
    status = _root.findViewById(R.id.status);
    // The cancel button is found like the text views; click handling is left to the code that uses
    // the binding.
    cancelButton = _root.findViewById(R.id.cancel_button);
  }

  /**
   * attachToRoot true adds the row to root; false lets the list attach it later and takes only
   * root's layout parameters.
   */
  public static BillPayItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.bill_pay_item, root, attachToRoot, null);
  }

  public static BillPayItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.bill_pay_item, null, false, null);
  }

  /**
   * The base bind returns ViewDataBinding, hence the cast.
   */
  public static BillPayItemBinding bind(View view) {
    return (BillPayItemBinding) bind(null, view, R.layout.bill_pay_item);
  }
}
