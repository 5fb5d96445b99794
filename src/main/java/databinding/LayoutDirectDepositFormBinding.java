package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class LayoutDirectDepositFormBinding extends ViewDataBinding {
  protected LayoutDirectDepositFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutDirectDepositFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_direct_deposit_form, root, attachToRoot, null);
  }

  public static LayoutDirectDepositFormBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.layout_direct_deposit_form, null, false, null);
  }

  public static LayoutDirectDepositFormBinding bind(View view) {
    return (LayoutDirectDepositFormBinding) bind(null, view, R.layout.layout_direct_deposit_form);
  }
}
