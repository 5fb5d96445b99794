/*
 * Supplies bindings for the view_find_care_categories_adapter_item layout: inflate makes a fresh
 * item tree, optionally under a parent, and bind adopts a tree inflated earlier from the same
 * layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewFindCareCategoriesAdapterItemBinding extends ViewDataBinding {
  protected ViewFindCareCategoriesAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewFindCareCategoriesAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_find_care_categories_adapter_item, root, attachToRoot, null);
  }

  /**
   * No parent is given, so the item comes back detached and its root layout attributes are not yet
   * applied to any container.
   */
  public static ViewFindCareCategoriesAdapterItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_find_care_categories_adapter_item, null, false, null);
  }

  public static ViewFindCareCategoriesAdapterItemBinding bind(View view) {
    return (ViewFindCareCategoriesAdapterItemBinding) bind(null, view, R.layout.view_find_care_categories_adapter_item);
  }
}
