/*
 * Typed binding for adapter_repayment_account_activity with no view fields; its static methods
 * inflate or bind that layout and return this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class AdapterRepaymentAccountActivityBinding extends ViewDataBinding {
  /**
   * The field count comes from the subclass; the Impl gives zero because nothing is observed.
   */
  protected AdapterRepaymentAccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout parameters.
   */
  public static AdapterRepaymentAccountActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.adapter_repayment_account_activity, root, attachToRoot, null);
  }

  public static AdapterRepaymentAccountActivityBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.adapter_repayment_account_activity, null, false, null);
  }

  /**
   * The base bind result is ViewDataBinding and is cast here.
   */
  public static AdapterRepaymentAccountActivityBinding bind(View view) {
    return (AdapterRepaymentAccountActivityBinding) bind(null, view, R.layout.adapter_repayment_account_activity);
  }
}
