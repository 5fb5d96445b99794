/*
 * Typed entry points for the skip_button layout; no views are cached, and each static method
 * passes this layout id to the inherited helpers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class SkipButtonBinding extends ViewDataBinding {
  protected SkipButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SkipButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.skip_button, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view itself.
   */
  public static SkipButtonBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.skip_button, null, false, null);
  }

  public static SkipButtonBinding bind(View view) {
    return (SkipButtonBinding) bind(null, view, R.layout.skip_button);
  }
}
