/*
 * Base binding for the arrowed container layout with no fields or variables; inflate creates the
 * view tree, optionally attached to a parent, while bind wraps a view already inflated from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewArrowedContainerBinding extends ViewDataBinding {
  protected ViewArrowedContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewArrowedContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_arrowed_container, root, attachToRoot, null);
  }

  public static ViewArrowedContainerBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_arrowed_container, null, false, null);
  }

  /**
   * The layout id tells the data binding mapper which implementation to create for the view.
   */
  public static ViewArrowedContainerBinding bind(View view) {
    return (ViewArrowedContainerBinding) bind(null, view, R.layout.view_arrowed_container);
  }
}
