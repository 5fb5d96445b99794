/*
 * Maps a numeric choice from the pay screen to a navigation step: 0 goes back, 1 opens the profile
 * graph, and any other value does nothing.
 */
package com.caldavel.fismobile.fragment.norvelio;

import com.caldavel.fismobile.R;

import kotlin.Unit;

import app.common.NavigationHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NorveLioNavAction extends Lambda implements Function1 {
    public final NorveLioPayFragment fragment;

    public NorveLioNavAction(NorveLioPayFragment norveLioPayFragment) {
        super(1);
        this.fragment = norveLioPayFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument arrives boxed, so it is read through Number, and a null or non-numeric
        // argument throws here before any navigation.
        int intValue = ((Number) o).intValue();
        NorveLioPayFragment norveLioPayFragment = this.fragment;
        if (intValue != 0) {
            if (intValue == 1) {
                NavigationHelper.navigateTo(norveLioPayFragment, R.id.profile_graph);
            }
        } else {
            NavigationHelper.navigateBack(norveLioPayFragment);
        }
        return Unit.INSTANCE;
    }
}
