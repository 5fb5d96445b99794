/*
 * Click listener for the sign-in screen that picks its action by the index given at construction.
 * 0 starts credential login, 1 shows the forgot-password dialog, and any other value opens privacy
 * and security.
 */
package app.ui.listener;

import android.view.View;

import app.common.NavigationHelper;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.fragment.login.SignInFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SignInFooterClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own cases, so 2 or any higher index opens the privacy and security
     * screen.
     */
    public final int clickTarget;
    public final SignInFragment fragment;

    public SignInFooterClickListener(SignInFragment signInFragment, int i) {
        this.clickTarget = i;
        this.fragment = signInFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickTarget;
        SignInFragment signInFragment = this.fragment;
        switch (i) {
            case 0:
                // Throws NullPointerException before any action if the listener was built with a
                // null fragment.
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                // The fragment handles the whole credential login; this listener only triggers it.
                signInFragment.startCredentialsLogin();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                signInFragment.showForgotPasswordDialog();
                break;
            default:
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                NavigationHelper.navigate(signInFragment, R.id.privacy_and_security_fragment, null);
                break;
        }
    }
}
