package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FormWithdrawalAccountBinding extends ViewDataBinding {
  protected FormWithdrawalAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FormWithdrawalAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.form_withdrawal_account, root, attachToRoot, null);
  }

  public static FormWithdrawalAccountBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.form_withdrawal_account, null, false, null);
  }

  public static FormWithdrawalAccountBinding bind(View view) {
    return (FormWithdrawalAccountBinding) bind(null, view, R.layout.form_withdrawal_account);
  }
}
