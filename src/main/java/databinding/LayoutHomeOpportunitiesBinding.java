/*
 * Abstract binding for the home opportunities layout. The constructor resolves a card container
 * and two text views by id into final fields. The static factories either inflate the layout,
 * optionally into a parent, or bind an already-inflated view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class LayoutHomeOpportunitiesBinding extends ViewDataBinding {
  public final LinearLayout opportunitiesCard;
  public final TextView opportunitiesCount;
  public final TextView opportunitiesScore;

  protected LayoutHomeOpportunitiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each lookup searches the root's subtree once; if an id is absent, the field stays null
    // because it is final.
    this.opportunitiesCard = _root.findViewById(R.id.opportunities_card);
    this.opportunitiesCount = _root.findViewById(R.id.opportunities_count);
    this.opportunitiesScore = _root.findViewById(R.id.opportunities_score);
  }

  public static LayoutHomeOpportunitiesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_home_opportunities, root, attachToRoot, null);
  }

  public static LayoutHomeOpportunitiesBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.layout_home_opportunities, null, false, null);
  }

  public static LayoutHomeOpportunitiesBinding bind(View view) {
    return (LayoutHomeOpportunitiesBinding) bind(null, view, R.layout.layout_home_opportunities);
  }
}
