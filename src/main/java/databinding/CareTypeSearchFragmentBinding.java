/*
 * Abstract binding for the care_type_search_fragment layout. It holds a reference to the care-type
 * list container, which it looks up once when the binding is built. Static factories inflate the
 * layout or bind an existing view through the data-binding library.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class CareTypeSearchFragmentBinding extends ViewDataBinding {
  /**
   * Container found by id under the root; it is null if the inflated layout has no view with that
   * id.
   */
  public final LinearLayout careTypeList;

  protected CareTypeSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // The lookup runs once, at construction, so a view added later under the same id is not picked
    // up.
    this.careTypeList = _root.findViewById(R.id.care_type_list);
  }

  public static CareTypeSearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.care_type_search_fragment, root, attachToRoot, null);
  }

  public static CareTypeSearchFragmentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.care_type_search_fragment, null, false, null);
  }

  /**
   * Relies on the library mapping this layout id to a concrete subclass; the cast assumes that
   * mapping yields this type.
   */
  public static CareTypeSearchFragmentBinding bind(View view) {
    return (CareTypeSearchFragmentBinding) bind(null, view, R.layout.care_type_search_fragment);
  }
}
