package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class LayoutDirectDepositAccountTypeBinding extends ViewDataBinding {
  protected LayoutDirectDepositAccountTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutDirectDepositAccountTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_direct_deposit_account_type, root, attachToRoot, null);
  }

  public static LayoutDirectDepositAccountTypeBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.layout_direct_deposit_account_type, null, false, null);
  }

  public static LayoutDirectDepositAccountTypeBinding bind(View view) {
    return (LayoutDirectDepositAccountTypeBinding) bind(null, view, R.layout.layout_direct_deposit_account_type);
  }
}
