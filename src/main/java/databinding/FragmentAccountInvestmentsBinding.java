/*
 * Collects the investments layout's total text, empty-state text, list container and refresh
 * button, each looked up once by id. It provides inflate and bind factories for
 * R.layout.fragment_account_investments. It binds no data, so callers set the total, fill the list
 * and handle refresh taps. Two concrete subclasses share this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountInvestmentsBinding extends ViewDataBinding {
  public final TextView investmentsTotal;
  /**
   * investmentsEmpty and investmentsList are separate views, and nothing here decides which one
   * shows.
   */
  public final TextView investmentsEmpty;
  public final LinearLayout investmentsList;
  public final Button refreshButton;

  protected FragmentAccountInvestmentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    investmentsTotal = _root.findViewById(R.id.investments_total);
    investmentsEmpty = _root.findViewById(R.id.investments_empty);
    investmentsList = _root.findViewById(R.id.investments_list);
    refreshButton = _root.findViewById(R.id.refresh_button);
  }

  public static FragmentAccountInvestmentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_investments, root, attachToRoot, null);
  }

  public static FragmentAccountInvestmentsBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflateInternal(inflater, R.layout.fragment_account_investments, null, false, null);
  }

  public static FragmentAccountInvestmentsBinding bind(View view) {
    return (FragmentAccountInvestmentsBinding) bind(null, view, R.layout.fragment_account_investments);
  }
}
