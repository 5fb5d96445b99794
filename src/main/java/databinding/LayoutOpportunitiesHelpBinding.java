/*
 * Abstract binding for the opportunities help layout. The constructor looks up one TextView by id
 * into a final field, and static factories inflate or bind the layout and return this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class LayoutOpportunitiesHelpBinding extends ViewDataBinding {
  public final TextView helpOpportunitiesTvWithScore;

  protected LayoutOpportunitiesHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Looked up once during construction; the field is null if the layout lacks this id and cannot
    // be set later.
    this.helpOpportunitiesTvWithScore = _root.findViewById(R.id.help_opportunities_tv_with_score);
  }

  public static LayoutOpportunitiesHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_opportunities_help, root, attachToRoot, null);
  }

  public static LayoutOpportunitiesHelpBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.layout_opportunities_help, null, false, null);
  }

  public static LayoutOpportunitiesHelpBinding bind(View view) {
    return (LayoutOpportunitiesHelpBinding) bind(null, view, R.layout.layout_opportunities_help);
  }
}
