/*
 * Typed entry points for one titled section layout: the inflate overloads create it through
 * inflateInternal, and bind wraps a view already inflated from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewTitledSectionBinding extends ViewDataBinding {
  protected ViewTitledSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewTitledSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passing the parent gives the root that parent's layout params, whether or not it is
    // attached.
    return inflateInternal(inflater, R.layout.view_titled_section, root, attachToRoot, null);
  }

  public static ViewTitledSectionBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_titled_section, null, false, null);
  }

  public static ViewTitledSectionBinding bind(View view) {
    return (ViewTitledSectionBinding) bind(null, view, R.layout.view_titled_section);
  }
}
