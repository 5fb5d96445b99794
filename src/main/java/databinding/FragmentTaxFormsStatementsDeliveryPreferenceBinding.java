/*
 * Creates bindings for the statements delivery preference layout. It exposes no views and no
 * variables, so an instance gives callers only the root and the base binding behaviour.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentTaxFormsStatementsDeliveryPreferenceBinding extends ViewDataBinding {
  protected FragmentTaxFormsStatementsDeliveryPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing a parent with attachToRoot false gives correct layout parameters without adding the
   * view.
   */
  public static FragmentTaxFormsStatementsDeliveryPreferenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_tax_forms_statements_delivery_preference, root, attachToRoot, null);
  }

  public static FragmentTaxFormsStatementsDeliveryPreferenceBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_tax_forms_statements_delivery_preference, null, false, null);
  }

  /**
   * The cast assumes the view was inflated from this layout; no binding component is used.
   */
  public static FragmentTaxFormsStatementsDeliveryPreferenceBinding bind(View view) {
    return (FragmentTaxFormsStatementsDeliveryPreferenceBinding) bind(null, view, R.layout.fragment_tax_forms_statements_delivery_preference);
  }
}
