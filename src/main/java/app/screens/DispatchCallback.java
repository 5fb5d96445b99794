/*
 * Routes an add-beneficiary dialog choice: option 0 calls the fragment's openAddContingent and
 * option 1 calls openAddPrimary. Any other value is ignored, and Unit is returned in every case.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DispatchCallback extends Lambda implements Function1 {
    public final ViewBeneficiariesFragment fragment;

    public DispatchCallback(ViewBeneficiariesFragment viewBeneficiariesFragment) {
        super(1);
        this.fragment = viewBeneficiariesFragment;
    }

    @Override
    public final Object invoke(Object option) {
        int intValue = ((Number) option).intValue();
        ViewBeneficiariesFragment viewBeneficiariesFragment = this.fragment;
        if (intValue == 0) {
            ViewBeneficiariesFragment.openAddContingent(viewBeneficiariesFragment);
        } else if (intValue == 1) {
            ViewBeneficiariesFragment.openAddPrimary(viewBeneficiariesFragment);
        }
        return Unit.INSTANCE;
    }
}
