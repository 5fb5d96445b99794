/*
 * Typed entry points for one toast layout: both inflate overloads build it through
 * inflateInternal, and bind wraps a view already inflated from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewToastBinding extends ViewDataBinding {
  protected ViewToastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_toast, root, attachToRoot, null);
  }

  public static ViewToastBinding inflate(LayoutInflater inflater) {
    // The detached overload returns a root with no parent, ready for the caller to place.
    return inflateInternal(inflater, R.layout.view_toast, null, false, null);
  }

  public static ViewToastBinding bind(View view) {
    return (ViewToastBinding) bind(null, view, R.layout.view_toast);
  }
}
