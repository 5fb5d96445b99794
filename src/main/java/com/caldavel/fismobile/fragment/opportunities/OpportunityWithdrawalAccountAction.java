package com.caldavel.fismobile.fragment.opportunities;

import app.profile.ui.AccountValidationArgs;

import app.click.BaseFragment;

import com.caldavel.fismobile.R;

import md.q_2;

import app.common.NavigationHelper;

import wd.l_2;

import xd.i_2;

public final class OpportunityWithdrawalAccountAction extends i_2 implements l_2 {
    public final OpportunityWithdrawalAccountFragment fragment;

    public OpportunityWithdrawalAccountAction(OpportunityWithdrawalAccountFragment opportunityWithdrawalAccountFragment) {
        super(1);
        this.fragment = opportunityWithdrawalAccountFragment;
    }

    /**
     * Only 1 opens account validation. Every other value, including 0, navigates back. A
     * non-Number argument throws ClassCastException.
     */
    @Override
    public final Object k(Object o) {
        int intValue = ((Number) o).intValue();
        OpportunityWithdrawalAccountFragment opportunityWithdrawalAccountFragment = this.fragment;
        if (intValue == 1) {
            BaseFragment.navigate(NavigationHelper.requireNavigationHost(opportunityWithdrawalAccountFragment), R.id.fragment_account_validation, new AccountValidationArgs(true, null, 2).toBundle(), null, 12);
        } else {
            NavigationHelper.navigateBack(opportunityWithdrawalAccountFragment);
        }
        return q_2.a;
    }
}
