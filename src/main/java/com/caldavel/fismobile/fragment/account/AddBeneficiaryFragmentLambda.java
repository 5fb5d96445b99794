/*
 * Callback that navigates up from the add-beneficiary fragment each time it is invoked, whatever
 * integer it receives, then returns Unit.
 */
package com.caldavel.fismobile.fragment.account;

import app.common.NavigationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddBeneficiaryFragmentLambda extends Lambda implements Function1 {
    public final AddBeneficiaryFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        NavigationHelper.navigateUp(this.fragment);
        return Unit.INSTANCE;
    }

    public AddBeneficiaryFragmentLambda(AddBeneficiaryFragment addBeneficiaryFragment) {
        super(1);
        this.fragment = addBeneficiaryFragment;
    }
}
