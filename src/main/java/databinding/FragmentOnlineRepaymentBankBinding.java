/*
 * Provides a binding for the fragment_online_repayment_bank layout that names no child views. It
 * adds only factory methods that inflate the layout, with or without a parent, or that wrap a view
 * already inflated from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentOnlineRepaymentBankBinding extends ViewDataBinding {
  protected FragmentOnlineRepaymentBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentOnlineRepaymentBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_online_repayment_bank, root, attachToRoot, null);
  }

  public static FragmentOnlineRepaymentBankBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_online_repayment_bank, null, false, null);
  }

  /**
   * Passes a null binding component and casts the result, so the view must come from this layout.
   */
  public static FragmentOnlineRepaymentBankBinding bind(View view) {
    return (FragmentOnlineRepaymentBankBinding) bind(null, view, R.layout.fragment_online_repayment_bank);
  }
}
