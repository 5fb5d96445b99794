/*
 * Holds the container, the help view, a nested help binding and the list of the
 * fragment_opportunities layout. Instances are created by inflating that layout or by binding an
 * existing view of it. The view under help_content is not stored as a plain view but wrapped in
 * its own LayoutOpportunitiesHelpBinding during construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.view.ExpandableHelpView;

public abstract class FragmentOpportunitiesBinding extends ViewDataBinding {
  public final LinearLayout opportunitiesSr;
  public final ExpandableHelpView helpDesc;
  public final LayoutOpportunitiesHelpBinding helpContent;
  public final RecyclerView recyclerView;

  protected FragmentOpportunitiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.opportunitiesSr = _root.findViewById(R.id.opportunities_sr);
    this.helpDesc = _root.findViewById(R.id.help_desc);
    // The view found by help_content is passed straight to LayoutOpportunitiesHelpBinding.bind,
    // and the nested binding it returns, not the view itself, is kept in helpContent.
    this.helpContent = LayoutOpportunitiesHelpBinding.bind(_root.findViewById(R.id.help_content));
    this.recyclerView = _root.findViewById(R.id.recycler_view);
  }

  public static FragmentOpportunitiesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_opportunities, root, attachToRoot, null);
  }

  public static FragmentOpportunitiesBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_opportunities, null, false, null);
  }

  public static FragmentOpportunitiesBinding bind(View view) {
    return (FragmentOpportunitiesBinding) bind(null, view, R.layout.fragment_opportunities);
  }
}
