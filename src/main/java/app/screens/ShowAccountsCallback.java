/*
 * Maps a dialog choice to the add-primary action: option 0 calls the fragment's openAddPrimary,
 * and any other value is ignored, with Unit returned either way.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowAccountsCallback extends Lambda implements Function1 {
    public final ViewBeneficiariesFragment fragment;

    public ShowAccountsCallback(ViewBeneficiariesFragment viewBeneficiariesFragment) {
        super(1);
        this.fragment = viewBeneficiariesFragment;
    }

    @Override
    public final Object invoke(Object option) {
        if (((Number) option).intValue() == 0) {
            ViewBeneficiariesFragment.openAddPrimary(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
