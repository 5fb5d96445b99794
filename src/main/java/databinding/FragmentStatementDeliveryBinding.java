package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentStatementDeliveryBinding extends ViewDataBinding {
  protected FragmentStatementDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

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
