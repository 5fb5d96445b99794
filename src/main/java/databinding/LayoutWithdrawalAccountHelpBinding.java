/*
 * Abstract binding for the withdrawal account help layout that declares no view fields. Callers
 * get it from the inflate factories or from bind, and reach its views only through the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class LayoutWithdrawalAccountHelpBinding extends ViewDataBinding {
  protected LayoutWithdrawalAccountHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root, but the binding still refers to
   * the inflated layout.
   */
  public static LayoutWithdrawalAccountHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_withdrawal_account_help, root, attachToRoot, null);
  }

  public static LayoutWithdrawalAccountHelpBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.layout_withdrawal_account_help, null, false, null);
  }

  public static LayoutWithdrawalAccountHelpBinding bind(View view) {
    return (LayoutWithdrawalAccountHelpBinding) bind(null, view, R.layout.layout_withdrawal_account_help);
  }
}
