package com.caldavel.fismobile.fragment.profile;

import com.caldavel.fismobile.R;

import md.q_2;

import w1.b0_2;

import wd.l_2;

import xd.i_2;

public final class HomeNavAction extends i_2 implements l_2 {
    public static final HomeNavAction INSTANCE = new HomeNavAction();

    public HomeNavAction() {
        super(1);
    }

    /**
     * Shared singleton that sets home_fragment with both flags false, unlike the HSA action.
     */
    @Override
    public final Object k(Object o) {
        b0_2.a_2 navOptions = (b0_2.a_2) o;
        navOptions.b(R.id.home_fragment, false, false);
        return q_2.a;
    }
}
