/*
 * Typed binding for adapter_repayment_account_activity_date, holding no view fields; the static
 * methods inflate or bind this layout and return the typed binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class AdapterRepaymentAccountActivityDateBinding extends ViewDataBinding {
  /**
   * The subclass reports how many observable fields it tracks; the Impl passes zero.
   */
  protected AdapterRepaymentAccountActivityDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static AdapterRepaymentAccountActivityDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.adapter_repayment_account_activity_date, root, attachToRoot, null);
  }

  /**
   * With no parent given, the layout's root element receives no layout parameters from inflation.
   */
  public static AdapterRepaymentAccountActivityDateBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.adapter_repayment_account_activity_date, null, false, null);
  }

  public static AdapterRepaymentAccountActivityDateBinding bind(View view) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (AdapterRepaymentAccountActivityDateBinding) bind(null, view, R.layout.adapter_repayment_account_activity_date);
  }
}
