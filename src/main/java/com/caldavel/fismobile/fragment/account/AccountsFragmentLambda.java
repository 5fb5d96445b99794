/*
 * Callback that logs the user out through the accounts fragment's host activity whenever it is
 * invoked, ignoring which integer it receives.
 */
package com.caldavel.fismobile.fragment.account;

import app.common.NavigationHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AccountsFragmentLambda extends Lambda implements Function1 {
    public final AccountsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        NavigationHelper.getHostActivity(this.fragment).logout();
        return Unit.INSTANCE;
    }

    public AccountsFragmentLambda(AccountsFragment accountsFragment) {
        super(1);
        this.fragment = accountsFragment;
    }
}
