/*
 * Abstract binding for the opportunities subtitle layout with no view fields. It exposes only the
 * root, and it is created by the inflate factories or by bind on an existing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class LayoutOpportunitiesSubtitleBinding extends ViewDataBinding {
  protected LayoutOpportunitiesSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutOpportunitiesSubtitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_opportunities_subtitle, root, attachToRoot, null);
  }

  /**
   * The one-argument form inflates with no parent and does not attach, like the three-argument
   * call given null and false.
   */
  public static LayoutOpportunitiesSubtitleBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.layout_opportunities_subtitle, null, false, null);
  }

  public static LayoutOpportunitiesSubtitleBinding bind(View view) {
    return (LayoutOpportunitiesSubtitleBinding) bind(null, view, R.layout.layout_opportunities_subtitle);
  }
}
