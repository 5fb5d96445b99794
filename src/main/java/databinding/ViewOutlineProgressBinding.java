/*
 * Inflates or binds the view_outline_progress layout into a binding that fetches no child views.
 * Callers get only a typed handle whose root is stored by ViewDataBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewOutlineProgressBinding extends ViewDataBinding {
  protected ViewOutlineProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true, the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  public static ViewOutlineProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_outline_progress, root, attachToRoot, null);
  }

  public static ViewOutlineProgressBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_outline_progress, null, false, null);
  }

  public static ViewOutlineProgressBinding bind(View view) {
    return (ViewOutlineProgressBinding) bind(null, view, R.layout.view_outline_progress);
  }
}
