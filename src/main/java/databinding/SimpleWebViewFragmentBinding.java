/*
 * Typed entry points for simple_web_view_fragment with no view fields. Both inflate overloads and
 * bind pass this layout id to the inherited helpers and return this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class SimpleWebViewFragmentBinding extends ViewDataBinding {
  protected SimpleWebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Hands parent and attach flag to the helper unchanged and supplies no binding component.
   */
  public static SimpleWebViewFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.simple_web_view_fragment, root, attachToRoot, null);
  }

  public static SimpleWebViewFragmentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.simple_web_view_fragment, null, false, null);
  }

  public static SimpleWebViewFragmentBinding bind(View view) {
    return (SimpleWebViewFragmentBinding) bind(null, view, R.layout.simple_web_view_fragment);
  }
}
