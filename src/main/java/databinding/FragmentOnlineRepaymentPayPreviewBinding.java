package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentOnlineRepaymentPayPreviewBinding extends ViewDataBinding {
  protected FragmentOnlineRepaymentPayPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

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
