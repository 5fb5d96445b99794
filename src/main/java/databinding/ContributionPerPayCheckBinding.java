/*
 * Abstract binding for the contribution_per_pay_check layout. Static factories inflate it, into a
 * parent or standalone, or bind a view that already exists. The data-binding library instantiates
 * the concrete subclass, and only the root is exposed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ContributionPerPayCheckBinding extends ViewDataBinding {
  protected ContributionPerPayCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing root with attachToRoot false lets the inflater apply root's layout parameters without
   * attaching the tree.
   */
  public static ContributionPerPayCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.contribution_per_pay_check, root, attachToRoot, null);
  }

  public static ContributionPerPayCheckBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.contribution_per_pay_check, null, false, null);
  }

  /**
   * No binding component is supplied; the cast assumes the library resolves this layout id to a
   * subclass of this type.
   */
  public static ContributionPerPayCheckBinding bind(View view) {
    return (ContributionPerPayCheckBinding) bind(null, view, R.layout.contribution_per_pay_check);
  }
}
