/*
 * Abstract binding for the fragment_statement_delivery_confirmation layout that exposes a message
 * TextView and a done button and keeps a StatementViewModel. The setter is abstract, so a subclass
 * decides how the model reaches the views, and getViewModel returns the protected field that the
 * subclass assigns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

import statements.StatementViewModel;

public abstract class FragmentStatementDeliveryConfirmationBinding extends ViewDataBinding {
  public final TextView message;
  public final Button doneButton;

  protected StatementViewModel mViewModel;

  protected FragmentStatementDeliveryConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    message = _root.findViewById(R.id.message);
    doneButton = _root.findViewById(R.id.done_button);
  }

  public StatementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * FragmentStatementDeliveryConfirmationBindingImpl stores the model, requests a rebind, and then
   * wires the done button to confirm; the message text is not set from the model.
   */
  public abstract void setViewModel(StatementViewModel viewModel);

  public static FragmentStatementDeliveryConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_statement_delivery_confirmation, root, attachToRoot, null);
  }

  public static FragmentStatementDeliveryConfirmationBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_statement_delivery_confirmation, null, false, null);
  }

  public static FragmentStatementDeliveryConfirmationBinding bind(View view) {
    return (FragmentStatementDeliveryConfirmationBinding) bind(null, view, R.layout.fragment_statement_delivery_confirmation);
  }
}
