/*
 * Click listener for the sign-in screen's navigation links. 0 clears the chosen login type and
 * enters the sign-up graph with an empty bundle. 1 opens contact us, and any other value opens
 * terms and conditions.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.View;

import app.common.NavigationHelper;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.fragment.login.SignInFragment;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.signin.AuthViewModel;

public final class SignInNavClickListener implements View.OnClickListener {
    /**
     * Index 2 and anything above it fall to the default branch and open terms and conditions.
     */
    public final int clickTarget;
    public final SignInFragment fragment;

    public SignInNavClickListener(SignInFragment signInFragment, int i) {
        this.clickTarget = i;
        this.fragment = signInFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickTarget;
        SignInFragment signInFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                AuthViewModel loginViewModel = signInFragment.getLoginViewModel();
                // The login type is cleared before navigating, so sign-up does not keep a type set
                // earlier, such as the biometric type set by the sign-in click listener.
                loginViewModel.setLoginType(null);
                // Bundle(0) is an empty bundle with zero initial capacity. Unlike the other
                // branches, which pass null, the sign-up graph gets non-null but empty arguments.
                NavigationHelper.navigate(signInFragment, R.id.sign_up_graph, new Bundle(0));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                NavigationHelper.navigate(signInFragment, R.id.contact_us_login_fragment, null);
                break;
            default:
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                NavigationHelper.navigate(signInFragment, R.id.terms_and_conditions_fragment, null);
                break;
        }
    }
}
