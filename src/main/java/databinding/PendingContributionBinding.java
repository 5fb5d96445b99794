/*
 * Abstract binding for a single pending contribution layout that declares no view fields. Callers
 * get it from the inflate factories or from bind on an inflated view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class PendingContributionBinding extends ViewDataBinding {
  protected PendingContributionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static PendingContributionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.pending_contribution, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent and without attaching, leaving placement to the caller.
   */
  public static PendingContributionBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.pending_contribution, null, false, null);
  }

  public static PendingContributionBinding bind(View view) {
    return (PendingContributionBinding) bind(null, view, R.layout.pending_contribution);
  }
}
