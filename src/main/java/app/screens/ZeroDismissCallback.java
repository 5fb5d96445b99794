/*
 * Acts only on option 0, which calls openAddContingent on the held fragment. Any other number
 * leaves the screen unchanged, and the callback returns Unit in both cases.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZeroDismissCallback extends Lambda implements Function1 {
    public final ViewBeneficiariesFragment fragment;

    public ZeroDismissCallback(ViewBeneficiariesFragment viewBeneficiariesFragment) {
        super(1);
        this.fragment = viewBeneficiariesFragment;
    }

    @Override
    public final Object invoke(Object option) {
        if (((Number) option).intValue() == 0) {
            ViewBeneficiariesFragment.openAddContingent(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
