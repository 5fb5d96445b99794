/*
 * Binds a titled layout, exposing its title and subtitle texts as fields found once by id in the
 * constructor. The static inflate overloads build the layout through inflateInternal, and bind
 * wraps a view already inflated from it, always with no binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewTitledLinearLayoutBinding extends ViewDataBinding {
  public final TextView title;
  public final TextView subtitle;

  protected ViewTitledLinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    title = _root.findViewById(R.id.title);
    // Either field is null if the root tree has no view with that id.
    subtitle = _root.findViewById(R.id.subtitle);
  }

  public static ViewTitledLinearLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_titled_linear_layout, root, attachToRoot, null);
  }

  public static ViewTitledLinearLayoutBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_titled_linear_layout, null, false, null);
  }

  public static ViewTitledLinearLayoutBinding bind(View view) {
    return (ViewTitledLinearLayoutBinding) bind(null, view, R.layout.view_titled_linear_layout);
  }
}
