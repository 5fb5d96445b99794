package com.caldavel.fismobile.fragment.profile;

import androidx.activity.k_2;

import com.caldavel.fismobile.R;

import xd.i_2;

public final class ProfileWithdrawalGraphNavigation extends i_2 implements wd.a_2 {
    public final ProfileWithdrawalAccountFragment fragment;

    public ProfileWithdrawalGraphNavigation(ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment) {
        super(0);
        this.fragment = profileWithdrawalAccountFragment;
    }

    /**
     * Resolves the reimbursement graph id from this fragment's navigation on every call. The
     * result is not cached.
     */
    @Override
    public final Object m() {
        return k_2.l(this.fragment).j(R.id.edit_profile_reimbursement_graph);
    }
}
