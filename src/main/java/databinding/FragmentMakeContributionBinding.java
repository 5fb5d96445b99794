/*
 * Holds the views of the make-contribution form: the account name, radio buttons for the current
 * or previous year, an amount input, a date button and a continue button. Each is found once by id
 * in the constructor and kept in a final field. The binding has no variables, so nothing in this
 * class fills or reads these views. Instances come from inflate or from bind on an existing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentMakeContributionBinding extends ViewDataBinding {
  public final TextView accountName;
  /**
   * The two year options are separate RadioButton fields; this class neither groups them nor keeps
   * only one checked.
   */
  public final RadioButton currentYearOption;
  public final RadioButton previousYearOption;
  public final EditText amountInput;
  public final Button dateButton;
  public final Button continueButton;

  protected FragmentMakeContributionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    accountName = _root.findViewById(R.id.account_name);
    currentYearOption = _root.findViewById(R.id.current_year_option);
    previousYearOption = _root.findViewById(R.id.previous_year_option);
    amountInput = _root.findViewById(R.id.amount_input);
    dateButton = _root.findViewById(R.id.date_button);
    continueButton = _root.findViewById(R.id.continue_button);
  }

  public static FragmentMakeContributionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_make_contribution, root, attachToRoot, null);
  }

  public static FragmentMakeContributionBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_make_contribution, null, false, null);
  }

  public static FragmentMakeContributionBinding bind(View view) {
    return (FragmentMakeContributionBinding) bind(null, view, R.layout.fragment_make_contribution);
  }
}
