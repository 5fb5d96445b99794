package com.caldavel.fismobile.fragment.profile;

import com.caldavel.fismobile.R;

import md.q_2;

import w1.b0_2;

import wd.l_2;

import xd.i_2;

public final class HsaContributionsNavAction extends i_2 implements l_2 {
    public static final HsaContributionsNavAction INSTANCE = new HsaContributionsNavAction();

    public HsaContributionsNavAction() {
        super(1);
    }

    /**
     * Shared singleton that sets the HSA account details destination with the first flag true,
     * where HomeNavAction passes false.
     */
    @Override
    public final Object k(Object o) {
        b0_2.a_2 navOptions = (b0_2.a_2) o;
        navOptions.b(R.id.hsa_contributions_account_details_fragment, true, false);
        return q_2.a;
    }
}
