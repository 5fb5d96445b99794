/*
 * Fills the summary section from its position and its expense. Each setter stores its value and
 * calls invalidateAll, and executeBindings later writes the title and the formatted amounts from
 * those fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.accountactivity.ExpenseDetails;

import detailtext.TextHelper;

import format.CurrencyFormats;

public class ViewSummarySectionBindingImpl extends ViewSummarySectionBinding {
  public ViewSummarySectionBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setPosition(int position) {
    mPosition = position;
    invalidateAll();
  }

  @Override
  public void setDetails(ExpenseDetails details) {
    mDetails = details;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The position is the format argument of the title string, so position 2 fills it with 2; the
    // title is written even when no expense is set.
    titleText.setText(getRoot().getContext().getString(R.string.account_activity_summary_line, mPosition));
    // With no expense, the five amount texts keep whatever they showed before.
    if (mDetails != null) {
      chargedValue.setText(CurrencyFormats.format(mDetails.getProviderChargedAmount()));
      allowedValue.setText(CurrencyFormats.format(mDetails.getAllowedAmount()));
      coveredValue.setText(CurrencyFormats.format(mDetails.getCoveredAmount()));
      responsibilityValue.setText(CurrencyFormats.format(mDetails.getTotalResponsibilityAmount()));
      // Remaining is the responsibility minus the benefit, out-of-pocket and offset amounts,
      // floored at zero: 100 − 30 − 20 − 10 gives 40, while 100 − 80 − 30 gives 0.
      remainingValue.setText(CurrencyFormats.format(TextHelper.remainingResponsibility(mDetails)));
    }
  }
}
