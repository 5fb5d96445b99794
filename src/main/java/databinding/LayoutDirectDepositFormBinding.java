/*
 * Abstract binding for the direct-deposit form. The constructor looks up six EditText views by id,
 * then points eight more fields at those same six views, so fourteen public fields reach six
 * widgets. Static factories inflate or bind the form layout and return this type, through which
 * callers read and write the inputs.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class LayoutDirectDepositFormBinding extends ViewDataBinding {
  public final EditText holderNameInput;
  public final EditText bankNameInput;
  public final EditText routingNumberInput;
  public final EditText routingNumberConfirmInput;
  public final EditText accountNumberInput;
  public final EditText accountNumberConfirmInput;
  public final EditText accountNameInput;
  public final EditText phoneField;
  public final EditText nameField;
  public final EditText routingInput;
  public final EditText routingNumberField;
  public final EditText accountNumberField;
  public final EditText confirmInput;
  public final EditText confirmField;

  protected LayoutDirectDepositFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each lookup returns null if the inflated layout lacks that id, and every alias copied from a
    // null lookup below is then null as well.
    holderNameInput = _root.findViewById(R.id.account_holder_input);
    bankNameInput = _root.findViewById(R.id.bank_name_input);
    routingNumberInput = _root.findViewById(R.id.routing_number_input);
    routingNumberConfirmInput = _root.findViewById(R.id.routing_number_confirm_input);
    accountNumberInput = _root.findViewById(R.id.account_number_input);
    accountNumberConfirmInput = _root.findViewById(R.id.account_number_confirm_input);
    // No new lookups happen from here on: accountNameInput and phoneField are holderNameInput
    // itself, so text set through any of the three shows in one box.
    accountNameInput = holderNameInput;
    phoneField = holderNameInput;
    nameField = bankNameInput;
    routingInput = routingNumberInput;
    routingNumberField = routingNumberInput;
    accountNumberField = accountNumberInput;
    // confirmInput and confirmField both hold the account-number confirm box; neither points at
    // the routing-number confirm box looked up above.
    confirmInput = accountNumberConfirmInput;
    confirmField = accountNumberConfirmInput;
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
