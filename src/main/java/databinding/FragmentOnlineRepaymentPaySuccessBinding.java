package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentOnlineRepaymentPaySuccessBinding extends ViewDataBinding {
  protected FragmentOnlineRepaymentPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentOnlineRepaymentPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_online_repayment_pay_success, root, attachToRoot, null);
  }

  public static FragmentOnlineRepaymentPaySuccessBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_online_repayment_pay_success, null, false, null);
  }

  public static FragmentOnlineRepaymentPaySuccessBinding bind(View view) {
    return (FragmentOnlineRepaymentPaySuccessBinding) bind(null, view, R.layout.fragment_online_repayment_pay_success);
  }
}
