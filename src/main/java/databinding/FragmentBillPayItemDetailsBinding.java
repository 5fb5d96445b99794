package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentBillPayItemDetailsBinding extends ViewDataBinding {
  protected FragmentBillPayItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentBillPayItemDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_bill_pay_item_details, root, attachToRoot, null);
  }

  public static FragmentBillPayItemDetailsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_bill_pay_item_details, null, false, null);
  }

  public static FragmentBillPayItemDetailsBinding bind(View view) {
    return (FragmentBillPayItemDetailsBinding) bind(null, view, R.layout.fragment_bill_pay_item_details);
  }
}
