/*
 * Exposes one container LinearLayout from the activity-summary layout, found by id when the
 * binding is built. It offers inflate and bind factories for
 * R.layout.fragment_account_activity_summary. No variables are bound, so whatever fills the
 * container does so from outside.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountActivitySummaryBinding extends ViewDataBinding {
  public final LinearLayout container;

  protected FragmentAccountActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById gives null if the layout lacks R.id.container.
    container = _root.findViewById(R.id.container);
  }

  public static FragmentAccountActivitySummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root and this binding is still
    // returned.
    return inflateInternal(inflater, R.layout.fragment_account_activity_summary, root, attachToRoot, null);
  }

  public static FragmentAccountActivitySummaryBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_activity_summary, null, false, null);
  }

  public static FragmentAccountActivitySummaryBinding bind(View view) {
    return (FragmentAccountActivitySummaryBinding) bind(null, view, R.layout.fragment_account_activity_summary);
  }
}
