/*
 * Binding for the view_filter_dialog layout that exposes its filter list view as a field, found by
 * id when the binding is built; the static methods inflate or wrap that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

import app.filter.FilterListView;

public abstract class ViewFilterDialogBinding extends ViewDataBinding {
  public final FilterListView filterList;

  protected ViewFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Searched under the root at construction only; the field is null if no view has this id and
    // stays fixed afterward.
    filterList = _root.findViewById(R.id.filter_list);
  }

  public static ViewFilterDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_filter_dialog, root, attachToRoot, null);
  }

  public static ViewFilterDialogBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_filter_dialog, null, false, null);
  }

  public static ViewFilterDialogBinding bind(View view) {
    return (ViewFilterDialogBinding) bind(null, view, R.layout.view_filter_dialog);
  }
}
