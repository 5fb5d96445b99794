/*
 * Base binding for the autocomplete item layout with no view fields or variables; it offers
 * inflate, attached or detached, and bind for an existing view, each resolving to the
 * implementation for that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewAutocompleteItemBinding extends ViewDataBinding {
  protected ViewAutocompleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  public static ViewAutocompleteItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_autocomplete_item, root, attachToRoot, null);
  }

  public static ViewAutocompleteItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_autocomplete_item, null, false, null);
  }

  public static ViewAutocompleteItemBinding bind(View view) {
    return (ViewAutocompleteItemBinding) bind(null, view, R.layout.view_autocomplete_item);
  }
}
