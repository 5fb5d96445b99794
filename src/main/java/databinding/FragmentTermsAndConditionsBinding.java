/*
 * Creates bindings for the terms and conditions layout. No views or variables are exposed, so only
 * the root and base behaviour are available.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentTermsAndConditionsBinding extends ViewDataBinding {
  protected FragmentTermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot controls whether the parent also receives the inflated view.
   */
  public static FragmentTermsAndConditionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_terms_and_conditions, root, attachToRoot, null);
  }

  public static FragmentTermsAndConditionsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_terms_and_conditions, null, false, null);
  }

  /**
   * Works only for a view whose layout is this one, given the cast.
   */
  public static FragmentTermsAndConditionsBinding bind(View view) {
    return (FragmentTermsAndConditionsBinding) bind(null, view, R.layout.fragment_terms_and_conditions);
  }
}
