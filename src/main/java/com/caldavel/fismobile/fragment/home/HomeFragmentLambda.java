/*
 * Callback that logs the user out through the home fragment's host activity whenever invoked,
 * ignoring the integer it gets.
 */
package com.caldavel.fismobile.fragment.home;

import app.common.NavigationHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HomeFragmentLambda extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        NavigationHelper.getHostActivity(this.fragment).logout();
        return Unit.INSTANCE;
    }

    public HomeFragmentLambda(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
