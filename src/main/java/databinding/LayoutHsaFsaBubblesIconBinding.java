/*
 * Abstract binding for the bubbles icon layout that declares no view fields. Callers obtain it
 * from the inflate factories or from bind, and use only its root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class LayoutHsaFsaBubblesIconBinding extends ViewDataBinding {
  protected LayoutHsaFsaBubblesIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutHsaFsaBubblesIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_hsa_fsa_bubbles_icon, root, attachToRoot, null);
  }

  public static LayoutHsaFsaBubblesIconBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.layout_hsa_fsa_bubbles_icon, null, false, null);
  }

  /**
   * Throws ClassCastException if the view is bound to a layout of another binding class.
   */
  public static LayoutHsaFsaBubblesIconBinding bind(View view) {
    return (LayoutHsaFsaBubblesIconBinding) bind(null, view, R.layout.layout_hsa_fsa_bubbles_icon);
  }
}
