/*
 * Abstract binding for the header layout that declares no view fields, so callers reach child
 * views only through the root. Instances come from the two inflate factories or from bind on a
 * view that is already inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class LayoutHeaderBinding extends ViewDataBinding {
  protected LayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_header, root, attachToRoot, null);
  }

  public static LayoutHeaderBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.layout_header, null, false, null);
  }

  /**
   * Throws ClassCastException if the view maps to a different binding class.
   */
  public static LayoutHeaderBinding bind(View view) {
    return (LayoutHeaderBinding) bind(null, view, R.layout.layout_header);
  }
}
