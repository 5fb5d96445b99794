/*
 * Callback that pops the sign-in fragment's back stack toward the sign_in_fragment destination on
 * every call, regardless of the integer passed in.
 */
package com.caldavel.fismobile.fragment.login;

import app.common.NavigationHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SignInNavigateLambda2 extends Lambda implements Function1 {
    public final SignInFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        NavigationHelper.popBackStack(com.caldavel.fismobile.R.id.sign_in_fragment, this.fragment, false);
        return Unit.INSTANCE;
    }

    public SignInNavigateLambda2(SignInFragment signInFragment) {
        super(1);
        this.fragment = signInFragment;
    }
}
