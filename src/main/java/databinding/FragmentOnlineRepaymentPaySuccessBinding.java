/*
 * Binds the amount, message and done views of the fragment_online_repayment_pay_success layout and
 * carries a PayForm in mForm. The three views are found once, in the constructor. The form is read
 * through getForm and written through the abstract setForm, whose shown implementation stores it
 * and calls invalidateAll. Static methods build instances from the layout or from an existing
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

import app.norvelio.NorveLioViewModel.PayForm;

public abstract class FragmentOnlineRepaymentPaySuccessBinding extends ViewDataBinding {
  public final TextView amountView;
  public final TextView messageView;
  public final Button doneButton;

  /**
   * Null until setForm is called, and getForm returns it unchanged.
   */
  protected PayForm mForm;

  protected FragmentOnlineRepaymentPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    amountView = _root.findViewById(R.id.amount_view);
    messageView = _root.findViewById(R.id.message_view);
    doneButton = _root.findViewById(R.id.done_button);
  }

  public PayForm getForm() {
    return mForm;
  }

  public abstract void setForm(PayForm form);

  public static FragmentOnlineRepaymentPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_online_repayment_pay_success, root, attachToRoot, null);
  }

  /**
   * Parentless: nothing is attached and no parent layout params apply.
   */
  public static FragmentOnlineRepaymentPaySuccessBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_online_repayment_pay_success, null, false, null);
  }

  public static FragmentOnlineRepaymentPaySuccessBinding bind(View view) {
    return (FragmentOnlineRepaymentPaySuccessBinding) bind(null, view, R.layout.fragment_online_repayment_pay_success);
  }
}
