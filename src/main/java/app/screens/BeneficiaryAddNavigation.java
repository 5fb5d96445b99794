/*
 * Callback for an options choice on the beneficiary list: option 0 sets the view model's
 * reload-on-return flag, clears its first-load flag, then navigates to the add-beneficiary screen
 * with the account and this beneficiary as arguments. Any other option does nothing, and Unit is
 * returned either way.
 */
package app.screens;

import app.common.NavigationHelper;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BeneficiaryAddNavigation extends Lambda implements Function1 {
    public final ViewBeneficiariesFragment this$0;
    public final ViewBeneficiaries $beneficiary;

    public BeneficiaryAddNavigation(ViewBeneficiariesFragment viewBeneficiariesFragment, ViewBeneficiaries viewBeneficiaries) {
        super(1);
        this.this$0 = viewBeneficiariesFragment;
        this.$beneficiary = viewBeneficiaries;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; both flags are set before navigating so they are already
        // in place when this screen is returned to.
        if (((Number) obj).intValue() == 0) {
            int i = ViewBeneficiariesFragment.DEFAULT_COUNT;
            ViewBeneficiariesFragment viewBeneficiariesFragment = this.this$0;
            viewBeneficiariesFragment.getViewModel().setReloadOnReturn(true);
            viewBeneficiariesFragment.getViewModel().setFirstLoad(false);
            NavigationHelper.navigateTo(viewBeneficiariesFragment, R.id.add_beneficiary_fragment, new AddBeneficiaryFragmentArgs(viewBeneficiariesFragment.getAccount(), this.$beneficiary).toBundle());
        }
        return Unit.INSTANCE;
    }
}
