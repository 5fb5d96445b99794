/*
 * Binds the historical tax forms layout: a spinner of reassociated accounts, a list of documents
 * and a no-documents message, each found once by id when the binding is built. A TaxFormsViewModel
 * can be kept in the binding through setVm and read back with getVm. The static factories produce
 * an instance either by inflating the layout or by wrapping an existing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.TaxFormsViewModel;

import com.caldavel.fismobile.R;

public abstract class FragmentHistoricalTaxFormsBinding extends ViewDataBinding {
  public final Spinner spinnerReassociatedAccounts;
  public final RecyclerView rvHistoricalDocs;
  public final TextView noDocMessage;

  protected TaxFormsViewModel mVm;

  protected FragmentHistoricalTaxFormsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    spinnerReassociatedAccounts = _root.findViewById(R.id.spinner_reassociated_accounts);
    rvHistoricalDocs = _root.findViewById(R.id.rv_historical_docs);
    noDocMessage = _root.findViewById(R.id.no_doc_message);
  }

  /**
   * Stores the view model without calling invalidateAll, so no rebind is scheduled; the value is
   * only returned by getVm.
   */
  public void setVm(TaxFormsViewModel vm) {
    mVm = vm;
  }

  public TaxFormsViewModel getVm() {
    return mVm;
  }

  public static FragmentHistoricalTaxFormsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_historical_tax_forms, root, attachToRoot, null);
  }

  public static FragmentHistoricalTaxFormsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_historical_tax_forms, null, false, null);
  }

  public static FragmentHistoricalTaxFormsBinding bind(View view) {
    return (FragmentHistoricalTaxFormsBinding) bind(null, view, R.layout.fragment_historical_tax_forms);
  }
}
