/*
 * Fills a beneficiary row from its record: setting a record stores it and marks the binding dirty,
 * and the pass writes the name, the formatted share line and, when it differs, the percent input.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries;

public class ViewBeneficiariesItemBindingImpl extends ViewBeneficiariesItemBinding {
  public ViewBeneficiariesItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewBeneficiaries(ViewBeneficiaries viewBeneficiaries) {
    mViewBeneficiaries = viewBeneficiaries;
    invalidateAll();
  }

  /** The beneficiary's name, relation and share; the percent input starts at the share. */
  @Override
  protected void executeBindings() {
    ViewBeneficiaries beneficiary = mViewBeneficiaries;
    if (beneficiary == null) {
      return;
    }
    // A null percentage is shown as 0, and a null relation as an empty string in the share line.
    int percentage = beneficiary.getPercentage() == null ? 0 : beneficiary.getPercentage();
    beneficiaryName.setText(beneficiary.getBeneficiaryName());
    String relation = beneficiary.getApplicantRelation() == null ? "" : beneficiary.getApplicantRelation();
    beneficiaryShare.setText(getRoot().getContext().getString(R.string.beneficiary_share, relation, percentage));
    String share = String.valueOf(percentage);
    // Writing only on change avoids resetting text and cursor while the user types; a share of 25
    // leaves "25" alone but replaces "025".
    if (!share.equals(percentInput.getText().toString())) {
      percentInput.setText(share);
    }
  }
}
