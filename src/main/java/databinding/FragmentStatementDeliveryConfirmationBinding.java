package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentStatementDeliveryConfirmationBinding extends ViewDataBinding {
  protected FragmentStatementDeliveryConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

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
