/*
 * Binds the withdrawal account layout to a FeatureViewModel. The constructor finds the title
 * layout, three account text views and a submit button. setViewModel stores the model and forces a
 * full rebind. The subclass overrides it to observe the profile, and its executeBindings reads
 * mViewModel to fill the texts, so the model must be set through setViewModel.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import com.caldavel.fismobile.view.TitledLinearLayout;
import withdrawal.FeatureViewModel;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentBillPayWithdrawalAccountBinding extends ViewDataBinding {
  public final TitledLinearLayout titledLayout;
  public final TextView bankName;
  public final TextView accountType;
  public final TextView accountNumber;
  public final Button btnSubmit;

  /**
   * Read by executeBindings in the concrete subclass; null until setViewModel is called.
   */
  protected FeatureViewModel mViewModel;

  /**
   * Only stores the model and marks everything dirty; observing the model's profile is left to the
   * override in the subclass.
   */
  public void setViewModel(FeatureViewModel viewModel) {
    mViewModel = viewModel;
    // Without this call a new model would not reach the views until some other change asked for a
    // rebind.
    invalidateAll();
  }

  public FeatureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Views are found once here; setViewModel can be called any number of times afterwards without
   * new lookups.
   */
  protected FragmentBillPayWithdrawalAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    titledLayout = _root.findViewById(R.id.titled_layout);
    bankName = _root.findViewById(R.id.bank_name);
    accountType = _root.findViewById(R.id.account_type);
    accountNumber = _root.findViewById(R.id.account_number);
    btnSubmit = _root.findViewById(R.id.btn_submit);
  }

  public static FragmentBillPayWithdrawalAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_bill_pay_withdrawal_account, root, attachToRoot, null);
  }

  public static FragmentBillPayWithdrawalAccountBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_bill_pay_withdrawal_account, null, false, null);
  }

  public static FragmentBillPayWithdrawalAccountBinding bind(View view) {
    return (FragmentBillPayWithdrawalAccountBinding) bind(null, view, R.layout.fragment_bill_pay_withdrawal_account);
  }
}
