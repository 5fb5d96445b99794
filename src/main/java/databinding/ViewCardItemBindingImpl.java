/*
 * Renders a card's holder, masked number, expiry and status, and shows only the buttons that fit
 * its status.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.cards.CardItemState;
import com.caldavel.fismobile.repository.model.cards.CardStatus;
import com.caldavel.fismobile.repository.model.cards.CardDetails;

public class ViewCardItemBindingImpl extends ViewCardItemBinding {
  public ViewCardItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setSide(CardItemState side) {
    this.mSide = side;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    CardItemState side = mSide;
    if (side == null) {
      return;
    }
    // For a holder name "Holder" and last four "1234" this gives "Holder ****1234".
    cardName.setText(side.getCard().getCardholderName() + " ****" + side.getCard().getLastFourDigits());
    CardDetails details = side.getDetails();
    cardItemDetails.setText(details == null ? null : details.getExpirationDate() + "  " + details.getStatus());
    // With no details the status is null, so all three buttons below are hidden.
    CardStatus status = details == null ? null : details.getStatus();
    cardActivateButton.setVisibility(status == CardStatus.INACTIVE ? View.VISIBLE : View.GONE);
    // Report shows for any known status except LOST_STOLEN, so an INACTIVE card shows both
    // activate and report.
    cardReportButton.setVisibility(status != null && status != CardStatus.LOST_STOLEN ? View.VISIBLE : View.GONE);
    // The status test runs first, so details is non-null whenever getDependentId is reached.
    cardReissueButton.setVisibility(status == CardStatus.LOST_STOLEN && details.getDependentId() != null ? View.VISIBLE : View.GONE);
  }
}
