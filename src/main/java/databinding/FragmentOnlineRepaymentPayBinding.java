package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentOnlineRepaymentPayBinding extends ViewDataBinding {
  protected FragmentOnlineRepaymentPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
