/*
 * Option 0 calls the fragment's openAddContingent, and every other value is ignored. Unit is
 * returned either way, so the dialog callback always completes normally.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorCallback extends Lambda implements Function1 {
    public final ViewBeneficiariesFragment fragment;

    public ShowErrorCallback(ViewBeneficiariesFragment viewBeneficiariesFragment) {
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
