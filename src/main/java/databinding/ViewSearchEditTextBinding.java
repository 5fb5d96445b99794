/*
 * Typed entry points for one layout resource: the inflate overloads build the tree through
 * inflateInternal with no binding component, and bind attaches to a view that was already inflated
 * from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewSearchEditTextBinding extends ViewDataBinding {
  protected ViewSearchEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewSearchEditTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_search_edit_text, root, attachToRoot, null);
  }

  public static ViewSearchEditTextBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_search_edit_text, null, false, null);
  }

  public static ViewSearchEditTextBinding bind(View view) {
    // The null first argument means no DataBindingComponent reaches the binding; the cast assumes
    // the view came from this layout.
    return (ViewSearchEditTextBinding) bind(null, view, R.layout.view_search_edit_text);
  }
}
