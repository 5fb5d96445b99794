/*
 * Abstract binding for the fragment_statements layout that exposes a reassociation icon, an
 * empty-state text and a statements RecyclerView, and keeps a FutureRecurringPaymentViewModel
 * named vm. The setter is abstract, and the getter returns the protected field that the subclass
 * writes, which is null until set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.R;

import viewmodels.FutureRecurringPaymentViewModel;

public abstract class FragmentStatementsBinding extends ViewDataBinding {
  public final ImageView reassociationIcon;
  public final TextView emptyText;
  public final RecyclerView statementsRecycler;

  protected FutureRecurringPaymentViewModel mVm;

  protected FragmentStatementsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each id is looked up once; a missing view leaves its final field null.
    reassociationIcon = _root.findViewById(R.id.reassociation_icon);
    emptyText = _root.findViewById(R.id.empty_text);
    statementsRecycler = _root.findViewById(R.id.statements_recycler);
  }

  public FutureRecurringPaymentViewModel getVm() {
    return mVm;
  }

  /**
   * FragmentStatementsBindingImpl stores the value and requests a rebind, but its binding pass
   * reads nothing from it, so no view changes.
   */
  public abstract void setVm(FutureRecurringPaymentViewModel vm);

  public static FragmentStatementsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_statements, root, attachToRoot, null);
  }

  public static FragmentStatementsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_statements, null, false, null);
  }

  public static FragmentStatementsBinding bind(View view) {
    return (FragmentStatementsBinding) bind(null, view, R.layout.fragment_statements);
  }
}
