/*
 * Typed entry points for one small rating bar layout: the inflate overloads build it through
 * inflateInternal, and bind wraps a view already inflated from that resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class WidgetSmallRatingbarBinding extends ViewDataBinding {
  protected WidgetSmallRatingbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static WidgetSmallRatingbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.widget_small_ratingbar, root, attachToRoot, null);
  }

  public static WidgetSmallRatingbarBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned detached and without layout
    // params.
    return inflateInternal(inflater, R.layout.widget_small_ratingbar, null, false, null);
  }

  public static WidgetSmallRatingbarBinding bind(View view) {
    return (WidgetSmallRatingbarBinding) bind(null, view, R.layout.widget_small_ratingbar);
  }
}
