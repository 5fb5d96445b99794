package com.caldavel.fismobile.fragment.norvelio;

import com.caldavel.fismobile.R;

import md.q_2;

import app.common.NavigationHelper;

import wd.l_2;

import xd.i_2;

public final class NorveLioNavAction extends i_2 implements l_2 {
    public final NorveLioPayFragment fragment;

    public NorveLioNavAction(NorveLioPayFragment norveLioPayFragment) {
        super(1);
        this.fragment = norveLioPayFragment;
    }

    /**
     * Argument 0 navigates back and 1 opens the profile graph; any other value does nothing. A
     * non-Number argument throws ClassCastException.
     */
    @Override
    public final Object k(Object o) {
        int intValue = ((Number) o).intValue();
        NorveLioPayFragment norveLioPayFragment = this.fragment;
        if (intValue != 0) {
            if (intValue == 1) {
                NavigationHelper.navigateTo(norveLioPayFragment, R.id.profile_graph, null, 6);
            }
        } else {
            NavigationHelper.navigateBack(norveLioPayFragment);
        }
        return q_2.a;
    }
}
