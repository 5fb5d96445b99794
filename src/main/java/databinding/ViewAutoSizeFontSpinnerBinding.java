/*
 * Binding for the auto-size font spinner layout that exposes its Spinner, looked up by id once in
 * the constructor. No variables are bound, so anything shown in the spinner has to be set through
 * the public field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewAutoSizeFontSpinnerBinding extends ViewDataBinding {
  public final Spinner spinner;

  protected ViewAutoSizeFontSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Null if the inflated layout has no view with this id.
    this.spinner = _root.findViewById(R.id.spinner);
  }

  public static ViewAutoSizeFontSpinnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_auto_size_font_spinner, root, attachToRoot, null);
  }

  /**
   * Returns an unattached view without parent layout params.
   */
  public static ViewAutoSizeFontSpinnerBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_auto_size_font_spinner, null, false, null);
  }

  public static ViewAutoSizeFontSpinnerBinding bind(View view) {
    return (ViewAutoSizeFontSpinnerBinding) bind(null, view, R.layout.view_auto_size_font_spinner);
  }
}
