package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentBillPayListBinding extends ViewDataBinding {
  protected FragmentBillPayListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentBillPayListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_bill_pay_list, root, attachToRoot, null);
  }

  public static FragmentBillPayListBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_bill_pay_list, null, false, null);
  }

  public static FragmentBillPayListBinding bind(View view) {
    return (FragmentBillPayListBinding) bind(null, view, R.layout.fragment_bill_pay_list);
  }
}
