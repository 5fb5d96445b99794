package com.caldavel.fismobile.fragment.profile;

import com.caldavel.fismobile.view.GridSelectableView;

import md.q_2;

import wd.l_2;

import xd.i_2;

public final class ReimbursementMethodSelectionAction extends i_2 implements l_2 {
    public final ReimbursementMethodFragment fragment;
    public final GridSelectableView.Item item;

    public ReimbursementMethodSelectionAction(ReimbursementMethodFragment reimbursementMethodFragment, GridSelectableView.Item item) {
        super(1);
        this.fragment = reimbursementMethodFragment;
        this.item = item;
    }

    /**
     * The int argument is only cast, so every call selects this item. A non-Number argument throws
     * ClassCastException.
     */
    @Override
    public final Object k(Object o) {
        ((Number) o).intValue();
        ReimbursementMethodFragment.selectMethod(this.fragment, this.item);
        return q_2.a;
    }
}
