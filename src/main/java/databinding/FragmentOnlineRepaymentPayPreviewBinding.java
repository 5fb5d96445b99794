/*
 * Binds the amount, bank account and pay views of the fragment_online_repayment_pay_preview layout
 * to a NorveLioViewModel held in mViewModel. The constructor finds the three views once. The
 * subclass implements setViewModel and the binding step that fills the bank account text from the
 * model. Static methods build instances from the layout or from an existing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

import app.norvelio.NorveLioViewModel;

public abstract class FragmentOnlineRepaymentPayPreviewBinding extends ViewDataBinding {
  public final TextView amountView;
  public final TextView bankAccountView;
  public final Button payButton;

  /**
   * Stays null until setViewModel runs, a case the subclass binding step handles.
   */
  protected NorveLioViewModel mViewModel;

  protected FragmentOnlineRepaymentPayPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    amountView = _root.findViewById(R.id.amount_view);
    bankAccountView = _root.findViewById(R.id.bank_account_view);
    payButton = _root.findViewById(R.id.pay_button);
  }

  public NorveLioViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The shown subclass stores the model and then calls invalidateAll.
   */
  public abstract void setViewModel(NorveLioViewModel viewModel);

  public static FragmentOnlineRepaymentPayPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_online_repayment_pay_preview, root, attachToRoot, null);
  }

  public static FragmentOnlineRepaymentPayPreviewBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_online_repayment_pay_preview, null, false, null);
  }

  public static FragmentOnlineRepaymentPayPreviewBinding bind(View view) {
    return (FragmentOnlineRepaymentPayPreviewBinding) bind(null, view, R.layout.fragment_online_repayment_pay_preview);
  }
}
