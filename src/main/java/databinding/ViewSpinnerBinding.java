/*
 * Typed entry points for one spinner layout: both inflate overloads create it through
 * inflateInternal, and bind wraps an existing view of that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewSpinnerBinding extends ViewDataBinding {
  protected ViewSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewSpinnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_spinner, root, attachToRoot, null);
  }

  public static ViewSpinnerBinding inflate(LayoutInflater inflater) {
    // A detached inflate: the caller attaches the returned root wherever it is shown.
    return inflateInternal(inflater, R.layout.view_spinner, null, false, null);
  }

  public static ViewSpinnerBinding bind(View view) {
    return (ViewSpinnerBinding) bind(null, view, R.layout.view_spinner);
  }
}
