/*
 * Abstract binding for the fragment_statement_delivery layout that exposes a GridSelectableView
 * and a submit button and keeps a StatementViewModel. Setting the model is left abstract so a
 * subclass can attach behavior, and the getter reads the protected field that the subclass writes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.view.GridSelectableView;

import statements.StatementViewModel;

public abstract class FragmentStatementDeliveryBinding extends ViewDataBinding {
  public final GridSelectableView grid;
  public final Button submitButton;

  /**
   * Null until setViewModel is called; subclasses write it directly.
   */
  protected StatementViewModel mViewModel;

  protected FragmentStatementDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    grid = _root.findViewById(R.id.grid);
    submitButton = _root.findViewById(R.id.submit_button);
  }

  public StatementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * FragmentStatementDeliveryBindingImpl stores the model, requests a rebind, and on the binding
   * pass makes the submit button call uploadStatementDelivery.
   */
  public abstract void setViewModel(StatementViewModel viewModel);

  public static FragmentStatementDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_statement_delivery, root, attachToRoot, null);
  }

  public static FragmentStatementDeliveryBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_statement_delivery, null, false, null);
  }

  public static FragmentStatementDeliveryBinding bind(View view) {
    return (FragmentStatementDeliveryBinding) bind(null, view, R.layout.fragment_statement_delivery);
  }
}
