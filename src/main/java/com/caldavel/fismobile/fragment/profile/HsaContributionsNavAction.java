/*
 * Configures navigation options to pop the back stack up to and including the HSA contributions
 * account details screen.
 */
package com.caldavel.fismobile.fragment.profile;

import com.caldavel.fismobile.R;

import androidx.navigation.NavOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HsaContributionsNavAction extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {
    public static final HsaContributionsNavAction INSTANCE = new HsaContributionsNavAction();

    public HsaContributionsNavAction() {
        super(1);
    }

    @Override
    public final Unit invoke(NavOptions.Builder navOptions) {
        // Inclusive is true here, unlike the home option, so the details screen is removed as
        // well; the third argument, saveState, is false.
        navOptions.setPopUpTo(R.id.hsa_contributions_account_details_fragment, true, false);
        return Unit.INSTANCE;
    }
}
