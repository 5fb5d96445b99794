package com.caldavel.fismobile.fragment.profile;

import androidx.activity.k_2;

import com.caldavel.fismobile.R;

import xd.i_2;

public final class ReimbursementMethodNavigation extends i_2 implements wd.a_2 {
    public final ReimbursementMethodFragment fragment;

    public ReimbursementMethodNavigation(ReimbursementMethodFragment reimbursementMethodFragment) {
        super(0);
        this.fragment = reimbursementMethodFragment;
    }

    /**
     * Same reimbursement graph lookup as ProfileWithdrawalGraphNavigation, resolved from this
     * fragment's navigation.
     */
    @Override
    public final Object m() {
        return k_2.l(this.fragment).j(R.id.edit_profile_reimbursement_graph);
    }
}
