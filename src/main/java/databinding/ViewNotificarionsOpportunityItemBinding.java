/*
 * Inflates or binds the view_notificarions_opportunity_item layout into a binding with no exposed
 * children. Only the root view held by ViewDataBinding is available to callers, since the
 * constructor performs no lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewNotificarionsOpportunityItemBinding extends ViewDataBinding {
  protected ViewNotificarionsOpportunityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewNotificarionsOpportunityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_notificarions_opportunity_item, root, attachToRoot, null);
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and must be added to a
   * container by the caller.
   */
  public static ViewNotificarionsOpportunityItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_notificarions_opportunity_item, null, false, null);
  }

  public static ViewNotificarionsOpportunityItemBinding bind(View view) {
    return (ViewNotificarionsOpportunityItemBinding) bind(null, view, R.layout.view_notificarions_opportunity_item);
  }
}
