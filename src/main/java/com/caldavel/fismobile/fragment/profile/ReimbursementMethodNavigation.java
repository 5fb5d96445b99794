/*
 * Returns the back stack entry of the edit profile reimbursement graph for the reimbursement
 * method screen. This is the same scope the withdrawal account screen uses, so both screens reach
 * the same graph-scoped state.
 */
package com.caldavel.fismobile.fragment.profile;

import androidx.navigation.fragment.NavHostFragment;

import com.caldavel.fismobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReimbursementMethodNavigation extends Lambda<Object> implements Function0<Object> {
    public final ReimbursementMethodFragment fragment;

    public ReimbursementMethodNavigation(ReimbursementMethodFragment reimbursementMethodFragment) {
        super(0);
        this.fragment = reimbursementMethodFragment;
    }

    @Override
    public final Object invoke() {
        return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.edit_profile_reimbursement_graph);
    }
}
