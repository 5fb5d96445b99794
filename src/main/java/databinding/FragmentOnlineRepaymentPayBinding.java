/*
 * Gives typed access to the balance text, the amount field and the two pay buttons of the
 * fragment_online_repayment_pay layout. Instances are created by inflation or from an already
 * inflated view. The four views are found once, in the constructor, and with no data variable none
 * of them is filled by a binding step.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentOnlineRepaymentPayBinding extends ViewDataBinding {
  public final TextView balanceDue;
  public final Button payFullButton;
  public final EditText amountInput;
  public final Button payAmountButton;

  protected FragmentOnlineRepaymentPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    balanceDue = _root.findViewById(R.id.balance_due);
    payFullButton = _root.findViewById(R.id.pay_full_button);
    // Typed as EditText, so the amount_input view must be one, or this assignment throws
    // ClassCastException.
    amountInput = _root.findViewById(R.id.amount_input);
    payAmountButton = _root.findViewById(R.id.pay_amount_button);
  }

  public static FragmentOnlineRepaymentPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_online_repayment_pay, root, attachToRoot, null);
  }

  public static FragmentOnlineRepaymentPayBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_online_repayment_pay, null, false, null);
  }

  public static FragmentOnlineRepaymentPayBinding bind(View view) {
    return (FragmentOnlineRepaymentPayBinding) bind(null, view, R.layout.fragment_online_repayment_pay);
  }
}
