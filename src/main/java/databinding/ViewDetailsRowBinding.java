/*
 * Typed entry points for the view_details_row layout: both inflate overloads build a new view tree
 * from it, and bind wraps a tree already built from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewDetailsRowBinding extends ViewDataBinding {
  protected ViewDetailsRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewDetailsRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_details_row, root, attachToRoot, null);
  }

  /**
   * No parent and no attach, so the root's layout parameters are not applied against any
   * container.
   */
  public static ViewDetailsRowBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_details_row, null, false, null);
  }

  public static ViewDetailsRowBinding bind(View view) {
    return (ViewDetailsRowBinding) bind(null, view, R.layout.view_details_row);
  }
}
