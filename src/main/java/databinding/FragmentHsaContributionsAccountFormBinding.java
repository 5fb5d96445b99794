/*
 * Gathers the inputs of the HSA contribution account form: a spinner to choose the HSA account, a
 * radio group for the account type, and text inputs for nickname and bank name. It also holds
 * paired entry and confirmation inputs for the account and routing numbers, an error text and a
 * submit button. The binding has no variables, and each view is found by id once in the
 * constructor. This class itself reads no input, compares nothing and sets no error. Instances
 * come from inflate or from bind on an already inflated view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentHsaContributionsAccountFormBinding extends ViewDataBinding {
  public final Spinner hsaAccountSpinner;
  public final RadioGroup accountTypeGroup;
  public final EditText nicknameInput;
  public final EditText bankNameInput;
  public final EditText accountNumberInput;
  /**
   * The account and routing numbers each have a second input for confirmation; nothing in this
   * class checks that the two entries match.
   */
  public final EditText confirmAccountNumberInput;
  public final EditText routingNumberInput;
  public final EditText confirmRoutingNumberInput;
  public final TextView errorText;
  public final Button submitButton;

  protected FragmentHsaContributionsAccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsaAccountSpinner = _root.findViewById(R.id.hsa_account_spinner);
    this.accountTypeGroup = _root.findViewById(R.id.account_type_group);
    this.nicknameInput = _root.findViewById(R.id.nickname_input);
    this.bankNameInput = _root.findViewById(R.id.bank_name_input);
    this.accountNumberInput = _root.findViewById(R.id.account_number_input);
    this.confirmAccountNumberInput = _root.findViewById(R.id.confirm_account_number_input);
    this.routingNumberInput = _root.findViewById(R.id.routing_number_input);
    this.confirmRoutingNumberInput = _root.findViewById(R.id.confirm_routing_number_input);
    this.errorText = _root.findViewById(R.id.error_text);
    this.submitButton = _root.findViewById(R.id.submit_button);
  }

  public static FragmentHsaContributionsAccountFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_hsa_contributions_account_form, root, attachToRoot, null);
  }

  public static FragmentHsaContributionsAccountFormBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_hsa_contributions_account_form, null, false, null);
  }

  public static FragmentHsaContributionsAccountFormBinding bind(View view) {
    return (FragmentHsaContributionsAccountFormBinding) bind(null, view, R.layout.fragment_hsa_contributions_account_form);
  }
}
