/*
 * Abstract binding for the contribution_summary layout, with inflate and bind factories that
 * delegate to the data-binding library. It declares no child view references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ContributionSummaryBinding extends ViewDataBinding {
  protected ContributionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The attachToRoot flag decides whether the inflated tree is added to root or only sized for it.
   */
  public static ContributionSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.contribution_summary, root, attachToRoot, null);
  }

  /**
   * Inflates without any parent, so the caller must attach the returned root itself.
   */
  public static ContributionSummaryBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.contribution_summary, null, false, null);
  }

  /**
   * The cast relies on the library mapping this layout id to a subclass of this type.
   */
  public static ContributionSummaryBinding bind(View view) {
    return (ContributionSummaryBinding) bind(null, view, R.layout.contribution_summary);
  }
}
