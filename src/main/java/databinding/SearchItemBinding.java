/*
 * Typed entry points for search_item with no view fields. Each static method passes this layout's
 * id to the inherited inflate or bind helper and returns the result as this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class SearchItemBinding extends ViewDataBinding {
  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.search_item, root, attachToRoot, null);
  }

  public static SearchItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.search_item, null, false, null);
  }

  /**
   * Passes a null binding component, so no custom component reaches the created binding.
   */
  public static SearchItemBinding bind(View view) {
    return (SearchItemBinding) bind(null, view, R.layout.search_item);
  }
}
