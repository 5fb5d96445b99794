package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class BillPayItemBinding extends ViewDataBinding {
  protected BillPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BillPayItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.bill_pay_item, root, attachToRoot, null);
  }

  public static BillPayItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.bill_pay_item, null, false, null);
  }

  public static BillPayItemBinding bind(View view) {
    return (BillPayItemBinding) bind(null, view, R.layout.bill_pay_item);
  }
}
