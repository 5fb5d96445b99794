/*
 * Callback that sends a back press to the forgot-username fragment's owner activity on every call,
 * whatever integer it is given.
 */
package com.caldavel.fismobile.fragment.login;

import app.common.NavigationHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ForgotUsernameFragmentLambda extends Lambda implements Function1 {
    public final ForgotUsernameFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        NavigationHelper.getOwnerActivity(this.fragment).onBackPressed();
        return Unit.INSTANCE;
    }

    public ForgotUsernameFragmentLambda(ForgotUsernameFragment forgotUsernameFragment) {
        super(1);
        this.fragment = forgotUsernameFragment;
    }
}
