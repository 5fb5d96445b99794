/*
 * Exposes the view_opportunity_item layout as a binding with a MaterialCardView and two text views
 * for title and description. The factories inflate or bind the layout, and the constructor looks
 * up all three once, so callers style the card and fill the texts through the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ViewOpportunityItemBinding extends ViewDataBinding {
  /**
   * The card is typed as MaterialCardView, so the layout's card id must refer to that class or the
   * assignment fails with a ClassCastException.
   */
  public final MaterialCardView card;
  public final TextView title;
  public final TextView description;

  /**
   * Each lookup searches under _root; an id absent from the layout leaves its field null.
   */
  protected ViewOpportunityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = _root.findViewById(R.id.card);
    this.title = _root.findViewById(R.id.title);
    this.description = _root.findViewById(R.id.description);
  }

  public static ViewOpportunityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_opportunity_item, root, attachToRoot, null);
  }

  public static ViewOpportunityItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_opportunity_item, null, false, null);
  }

  public static ViewOpportunityItemBinding bind(View view) {
    return (ViewOpportunityItemBinding) bind(null, view, R.layout.view_opportunity_item);
  }
}
