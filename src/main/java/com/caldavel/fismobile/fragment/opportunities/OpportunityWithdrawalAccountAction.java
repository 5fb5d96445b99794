/*
 * Handles a numeric choice on the opportunities withdrawal account screen: 1 opens account
 * validation, and every other value, including 0, navigates back.
 */
package com.caldavel.fismobile.fragment.opportunities;

import app.profile.ui.AccountValidationArgs;

import base.BaseActivity;

import com.caldavel.fismobile.R;

import kotlin.Unit;

import app.common.NavigationHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OpportunityWithdrawalAccountAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final OpportunityWithdrawalAccountFragment fragment;

    public OpportunityWithdrawalAccountAction(OpportunityWithdrawalAccountFragment opportunityWithdrawalAccountFragment) {
        super(1);
        this.fragment = opportunityWithdrawalAccountFragment;
    }

    @Override
    public final Unit invoke(Integer o) {
        int intValue = ((Number) o).intValue();
        OpportunityWithdrawalAccountFragment opportunityWithdrawalAccountFragment = this.fragment;
        if (intValue == 1) {
            // The validation screen receives its arguments as a bundle built from
            // AccountValidationArgs(true, null); unlike the profile version of this handler, no
            // analytics event is logged first.
            NavigationHelper.requireNavigationHost(opportunityWithdrawalAccountFragment).navigate(R.id.fragment_account_validation, new AccountValidationArgs(true, null).toBundle());
        } else {
            NavigationHelper.navigateBack(opportunityWithdrawalAccountFragment);
        }
        return Unit.INSTANCE;
    }
}
