/*
 * Holds the spinner, the list and the empty-state text of the historical statements layout, each
 * found once by id in the constructor, plus a slot for a view model. Callers get an instance from
 * inflate or bind and use the views directly. They may also store a
 * FutureRecurringPaymentViewModel through setViewModel and read it back with getViewModel.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewmodels.FutureRecurringPaymentViewModel;

import com.caldavel.fismobile.R;

public abstract class FragmentHistoricalStatementsBinding extends ViewDataBinding {
  public final Spinner accountsSpinner;
  public final RecyclerView statementsList;
  public final TextView noStatementsText;

  protected FutureRecurringPaymentViewModel mViewModel;

  protected FragmentHistoricalStatementsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    accountsSpinner = _root.findViewById(R.id.accounts_spinner);
    statementsList = _root.findViewById(R.id.statements_list);
    noStatementsText = _root.findViewById(R.id.no_statements_text);
  }

  /**
   * Only stores the reference; unlike the setters in some other bindings here, it does not call
   * invalidateAll, so setting it schedules no rebind by itself.
   */
  public void setViewModel(FutureRecurringPaymentViewModel viewModel) {
    mViewModel = viewModel;
  }

  public FutureRecurringPaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  public static FragmentHistoricalStatementsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_historical_statements, root, attachToRoot, null);
  }

  public static FragmentHistoricalStatementsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_historical_statements, null, false, null);
  }

  public static FragmentHistoricalStatementsBinding bind(View view) {
    return (FragmentHistoricalStatementsBinding) bind(null, view, R.layout.fragment_historical_statements);
  }
}
