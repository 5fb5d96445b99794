/*
 * Handles the option a user picks for one beneficiary on the list screen. Option 0 opens the
 * add-beneficiary screen for this beneficiary, just as BeneficiaryAddNavigation does. Option 1
 * starts deletion: depending on the beneficiary's percentage, its type code and the fragment's
 * pcount or scount, it shows either a cancel-only dialog or a confirm dialog whose delete action
 * goes to a BeneficiaryCallback. Other options do nothing.
 */
package app.screens;

import base.BaseActivity;
import app.common.NavigationHelper;
import app.dialog.ConfirmDialog;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BeneficiaryOptionsLambda extends Lambda implements Function1 {
    public final ViewBeneficiariesFragment this$0;
    public final ViewBeneficiaries $beneficiary;

    public BeneficiaryOptionsLambda(ViewBeneficiariesFragment viewBeneficiariesFragment, ViewBeneficiaries viewBeneficiaries) {
        super(1);
        this.this$0 = viewBeneficiariesFragment;
        this.$beneficiary = viewBeneficiaries;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ViewBeneficiariesFragment viewBeneficiariesFragment = this.this$0;
        ViewBeneficiaries beneficiary = this.$beneficiary;
        if (intValue == 0) {
            int i2 = ViewBeneficiariesFragment.DEFAULT_COUNT;
            viewBeneficiariesFragment.getViewModel().setReloadOnReturn(true);
            viewBeneficiariesFragment.getViewModel().setFirstLoad(false);
            NavigationHelper.navigateTo(viewBeneficiariesFragment, R.id.add_beneficiary_fragment, new AddBeneficiaryFragmentArgs(viewBeneficiariesFragment.getAccount(), beneficiary).toBundle());
        } else if (intValue == 1) {
            int i3 = ViewBeneficiariesFragment.DEFAULT_COUNT;
            Integer percentage = beneficiary.getPercentage();
            // A null percentage makes checkNotNull throw NullPointerException before any dialog is
            // built.
            Intrinsics.checkNotNull(percentage);
            int percentageValue = percentage.intValue();
            int i4 = ConfirmDialog.REQUEST_CODE;
            // a beneficiary holding a share may only be deleted when it is the last one of its type
            boolean lastOfType = false;
            // Type code 1 is checked against pcount and type 2 against scount; any other type
            // code, or a null count, leaves lastOfType false. Example: percentage 40, type 2 and
            // scount 1 give true; with scount 2 it stays false.
            if (percentageValue > 0) {
                Integer beneficiaryTypeCde = beneficiary.getBeneficiaryTypeCde();
                Integer num;
                if (beneficiaryTypeCde != null && beneficiaryTypeCde.intValue() == 1 && (num = viewBeneficiariesFragment.pcount) != null && num.intValue() == 1) {
                    lastOfType = true;
                } else {
                    Integer beneficiaryTypeCde2 = beneficiary.getBeneficiaryTypeCde();
                    if (beneficiaryTypeCde2 != null && beneficiaryTypeCde2.intValue() == 2) {
                        Integer num2 = viewBeneficiariesFragment.scount;
                        lastOfType = num2 != null && num2.intValue() == 1;
                    }
                }
            }
            BaseActivity baseFragment;
            ConfirmDialog build;
            // A beneficiary with a share that is not the last of its type gets only a Cancel
            // button and no callback, so nothing is deleted; a zero share, or the last of its
            // type, gets Cancel and Delete.
            if (percentageValue > 0 && !lastOfType) {
                baseFragment = NavigationHelper.getBaseFragment(viewBeneficiariesFragment);
                build = ConfirmDialog.Companion.newInstance(viewBeneficiariesFragment.getString(R.string.delete_beneficiary_desc_more_than_zero), viewBeneficiariesFragment.getString(R.string.delete_beneficiary_title), new String[]{viewBeneficiariesFragment.getString(R.string.cancel)}, true, false, ConfirmDialog.Orientation.HORIZONTAL, null);
            } else {
                baseFragment = NavigationHelper.getBaseFragment(viewBeneficiariesFragment);
                build = ConfirmDialog.Companion.newInstance(viewBeneficiariesFragment.getString(R.string.delete_beneficiary_desc), viewBeneficiariesFragment.getString(R.string.delete_beneficiary_title), new String[]{viewBeneficiariesFragment.getString(R.string.cancel), viewBeneficiariesFragment.getString(R.string.delete)}, true, false, ConfirmDialog.Orientation.HORIZONTAL, new BeneficiaryCallback(viewBeneficiariesFragment, beneficiary));
            }
            // Both dialogs are shown through the base activity returned for the fragment.
            baseFragment.showDialog(build, true);
        }
        return Unit.INSTANCE;
    }
}
