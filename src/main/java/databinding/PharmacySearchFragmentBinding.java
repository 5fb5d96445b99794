/*
 * Typed binding for pharmacy_search_fragment that looks up the distance button once in its
 * constructor and keeps it in a final field. The inflate and bind methods pass this layout's id to
 * the inherited helpers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class PharmacySearchFragmentBinding extends ViewDataBinding {
  public final Button distanceButton;

  protected PharmacySearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Resolved once against the root's view tree; stays null if the layout has no view with this
    // id.
    this.distanceButton = _root.findViewById(R.id.distance_button);
  }

  public static PharmacySearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.pharmacy_search_fragment, root, attachToRoot, null);
  }

  public static PharmacySearchFragmentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.pharmacy_search_fragment, null, false, null);
  }

  public static PharmacySearchFragmentBinding bind(View view) {
    return (PharmacySearchFragmentBinding) bind(null, view, R.layout.pharmacy_search_fragment);
  }
}
