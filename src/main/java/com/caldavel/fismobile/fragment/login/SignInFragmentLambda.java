/*
 * Sign-in callback that branches on its integer argument: 0 hides the host activity's progress
 * indicator, 1 opens the sign-up graph carrying the current username, password and a
 * REDIRECT_COLLECT analyze status, and any other value does nothing.
 */
package com.caldavel.fismobile.fragment.login;

import app.common.NavigationHelper;

import app.ui.listener.SignInToSignUpGraphArgs;

import com.caldavel.fismobile.repository.model.user.AnalyzeRequestStatus;

import lang.Unit;

import functions.Function1;

import runtime.Intrinsics;
import runtime.Lambda;

public final class SignInFragmentLambda extends Lambda implements Function1 {
    public final SignInFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        SignInFragment signInFragment = this.fragment;
        if (intValue != 0) {
            if (intValue == 1) {
                int i = SignInFragment.UNSET_ID;
                // Username and password are read from the login view model at call time, so their
                // current values are forwarded; the String casts throw if another type is stored.
                String username = (String) signInFragment.getLoginViewModel().username.get();
                String password = (String) signInFragment.getLoginViewModel().password.get();
                AnalyzeRequestStatus analyzeRequestStatus = AnalyzeRequestStatus.REDIRECT_COLLECT;
                Intrinsics.checkNotNullParameter(analyzeRequestStatus, "analyzeStatus");
                NavigationHelper.navigate(signInFragment, new SignInToSignUpGraphArgs(username, password, analyzeRequestStatus));
            }
        } else {
            NavigationHelper.getHostActivity(signInFragment).hideProgress();
        }
        return Unit.INSTANCE;
    }

    public SignInFragmentLambda(SignInFragment signInFragment) {
        super(1);
        this.fragment = signInFragment;
    }
}
