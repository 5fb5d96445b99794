/*
 * Binding for one card item: it keeps the card name and details texts, a cover layout and the PIN,
 * activate, report and reissue buttons, plus the CardItemState being shown. setSide stores the
 * state in the implementation, whose binding pass writes the name and details and chooses which of
 * the activate, report and reissue buttons are visible.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import app.cards.CardItemState;

public abstract class ViewCardItemBinding extends ViewDataBinding {
  public final TextView cardName;
  public final LinearLayout cardItemCover;
  public final TextView cardItemDetails;
  public final Button cardPinButton;
  public final Button cardActivateButton;
  public final Button cardReportButton;
  public final Button cardReissueButton;

  /**
   * The state last passed to setSide; the binding treats null as nothing to show and leaves the
   * views unchanged.
   */
  protected CardItemState mSide;

  /**
   * Each field is null if the layout lacks its id.
   */
  protected ViewCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    cardName = _root.findViewById(R.id.card_name);
    cardItemCover = _root.findViewById(R.id.card_item_cover);
    cardItemDetails = _root.findViewById(R.id.card_item_details);
    cardPinButton = _root.findViewById(R.id.card_pin_button);
    cardActivateButton = _root.findViewById(R.id.card_activate_button);
    cardReportButton = _root.findViewById(R.id.card_report_button);
    cardReissueButton = _root.findViewById(R.id.card_reissue_button);
  }

  public abstract void setSide(CardItemState side);

  public CardItemState getSide() {
    return mSide;
  }

  public static ViewCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_card_item, root, attachToRoot, null);
  }

  public static ViewCardItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_card_item, null, false, null);
  }

  public static ViewCardItemBinding bind(View view) {
    return (ViewCardItemBinding) bind(null, view, R.layout.view_card_item);
  }
}
