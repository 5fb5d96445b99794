package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentOnlineRepaymentBinding extends ViewDataBinding {
  protected FragmentOnlineRepaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentOnlineRepaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_online_repayment, root, attachToRoot, null);
  }

  public static FragmentOnlineRepaymentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_online_repayment, null, false, null);
  }

  public static FragmentOnlineRepaymentBinding bind(View view) {
    return (FragmentOnlineRepaymentBinding) bind(null, view, R.layout.fragment_online_repayment);
  }
}
