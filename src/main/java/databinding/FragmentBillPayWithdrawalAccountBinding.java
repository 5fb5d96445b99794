package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentBillPayWithdrawalAccountBinding extends ViewDataBinding {
  protected FragmentBillPayWithdrawalAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentBillPayWithdrawalAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_bill_pay_withdrawal_account, root, attachToRoot, null);
  }

  public static FragmentBillPayWithdrawalAccountBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_bill_pay_withdrawal_account, null, false, null);
  }

  public static FragmentBillPayWithdrawalAccountBinding bind(View view) {
    return (FragmentBillPayWithdrawalAccountBinding) bind(null, view, R.layout.fragment_bill_pay_withdrawal_account);
  }
}
