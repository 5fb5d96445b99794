/*
 * Abstract binding for the contribution_by_year layout. It exposes inflate factories and a bind
 * method, all backed by the data-binding library, and declares no child view fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ContributionByYearBinding extends ViewDataBinding {
  protected ContributionByYearBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the tree joins root; otherwise root only supplies layout parameters.
   */
  public static ContributionByYearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.contribution_by_year, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so the result is detached and its root layout parameters go
   * unresolved.
   */
  public static ContributionByYearBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.contribution_by_year, null, false, null);
  }

  /**
   * Depends on the library mapping this layout id to a concrete subclass; the cast assumes that
   * mapping yields this type.
   */
  public static ContributionByYearBinding bind(View view) {
    return (ContributionByYearBinding) bind(null, view, R.layout.contribution_by_year);
  }
}
