/*
 * Abstract binding for the pending contributions layout with no view fields. The factories inflate
 * the layout or bind an inflated view and return this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class PendingContributionsBinding extends ViewDataBinding {
  protected PendingContributionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static PendingContributionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.pending_contributions, root, attachToRoot, null);
  }

  public static PendingContributionsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.pending_contributions, null, false, null);
  }

  /**
   * The cast throws ClassCastException when the view maps to another binding class.
   */
  public static PendingContributionsBinding bind(View view) {
    return (PendingContributionsBinding) bind(null, view, R.layout.pending_contributions);
  }
}
