/*
 * Abstract binding for the home repayment layout. The constructor finds a message TextView and a
 * pay Button by id, and callers fill or wire them directly. Static factories inflate or bind the
 * layout and return this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class LayoutHomeRepaymentBinding extends ViewDataBinding {
  public final TextView repaymentMessage;
  public final Button repaymentPayButton;

  protected LayoutHomeRepaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // These fields are final and set only here, so a layout without these ids yields null fields
    // that can never be filled later.
    repaymentMessage = _root.findViewById(R.id.repayment_message);
    repaymentPayButton = _root.findViewById(R.id.repayment_pay_button);
  }

  public static LayoutHomeRepaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_home_repayment, root, attachToRoot, null);
  }

  public static LayoutHomeRepaymentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.layout_home_repayment, null, false, null);
  }

  public static LayoutHomeRepaymentBinding bind(View view) {
    return (LayoutHomeRepaymentBinding) bind(null, view, R.layout.layout_home_repayment);
  }
}
