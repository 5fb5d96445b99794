/*
 * Base binding for the account activity section layout, which exposes no view fields or variables;
 * instances come from inflate, which creates the layout, or bind, which wraps an existing view of
 * it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewAccountActivitySectionBinding extends ViewDataBinding {
  protected ViewAccountActivitySectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the new view to root; false only uses root for layout params.
   */
  public static ViewAccountActivitySectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_account_activity_section, root, attachToRoot, null);
  }

  public static ViewAccountActivitySectionBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_account_activity_section, null, false, null);
  }

  public static ViewAccountActivitySectionBinding bind(View view) {
    return (ViewAccountActivitySectionBinding) bind(null, view, R.layout.view_account_activity_section);
  }
}
