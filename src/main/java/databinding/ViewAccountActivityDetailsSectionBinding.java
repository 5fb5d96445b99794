/*
 * Typed binding for view_account_activity_details_section that exposes its section title text
 * view, found by id when the binding is constructed. The static methods inflate or bind this
 * layout and return this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewAccountActivityDetailsSectionBinding extends ViewDataBinding {
  public final TextView sectionTitle;

  protected ViewAccountActivityDetailsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the root's tree; if the layout has no view with this id, the final field
    // stays null.
    sectionTitle = _root.findViewById(R.id.section_title);
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view.
   */
  public static ViewAccountActivityDetailsSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_account_activity_details_section, root, attachToRoot, null);
  }

  public static ViewAccountActivityDetailsSectionBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_account_activity_details_section, null, false, null);
  }

  public static ViewAccountActivityDetailsSectionBinding bind(View view) {
    return (ViewAccountActivityDetailsSectionBinding) bind(null, view, R.layout.view_account_activity_details_section);
  }
}
