/*
 * Creates bindings for the contributions sections layout. No views or variables are exposed, so
 * callers get only the root and base behaviour.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class LayoutAccountContributionsSectionsBinding extends ViewDataBinding {
  protected LayoutAccountContributionsSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutAccountContributionsSectionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the parent also receives the inflated root.
    return inflateInternal(inflater, R.layout.layout_account_contributions_sections, root, attachToRoot, null);
  }

  public static LayoutAccountContributionsSectionsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.layout_account_contributions_sections, null, false, null);
  }

  public static LayoutAccountContributionsSectionsBinding bind(View view) {
    // Expects a view inflated from this layout; no binding component is passed.
    return (LayoutAccountContributionsSectionsBinding) bind(null, view, R.layout.layout_account_contributions_sections);
  }
}
