/*
 * Creates bindings for the transaction details layout. No views or variables are exposed, so
 * callers get only the root and the base binding behaviour.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentTransactionDetailsBinding extends ViewDataBinding {
  protected FragmentTransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentTransactionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters and, when attachToRoot is true, as the container as
    // well.
    return inflateInternal(inflater, R.layout.fragment_transaction_details, root, attachToRoot, null);
  }

  public static FragmentTransactionDetailsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_transaction_details, null, false, null);
  }

  public static FragmentTransactionDetailsBinding bind(View view) {
    // Expects a view inflated from this layout; no binding component is passed.
    return (FragmentTransactionDetailsBinding) bind(null, view, R.layout.fragment_transaction_details);
  }
}
