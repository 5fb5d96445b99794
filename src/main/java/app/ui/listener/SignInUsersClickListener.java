/*
 * Click listener for the saved-users screen. 0 empties the username and password in the login view
 * model and then goes back through the login activity. Any other value opens privacy and security.
 */
package app.ui.listener;

import android.view.View;

import app.common.NavigationHelper;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.fragment.login.SignInUsersFragment;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.signin.AuthViewModel;

public final class SignInUsersClickListener implements View.OnClickListener {
    public final int clickTarget;
    /**
     * Index 1 and anything above it fall to the default branch and open privacy and security.
     */
    public final SignInUsersFragment fragment;

    public SignInUsersClickListener(SignInUsersFragment signInUsersFragment, int i) {
        this.clickTarget = i;
        this.fragment = signInUsersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickTarget;
        SignInUsersFragment signInUsersFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(signInUsersFragment, "this$0");
                // The view model comes from the fragment's loginViewModel holder through getValue,
                // and the same holder is read again for each field below.
                AuthViewModel authViewModel = (AuthViewModel) signInUsersFragment.loginViewModel.getValue();
                authViewModel.getClass();
                ((AuthViewModel) signInUsersFragment.loginViewModel.getValue()).getUsername().set("");
                ((AuthViewModel) signInUsersFragment.loginViewModel.getValue()).getPassword().set("");
                // Both fields are set to the empty string before the back press, so the screen
                // returned to finds the credentials already cleared.
                NavigationHelper.getLoginActivity(signInUsersFragment).onBackPressed();
                break;
            default:
                // Throws NullPointerException before navigating if the listener was built with a
                // null fragment.
                Intrinsics.checkNotNullParameter(signInUsersFragment, "this$0");
                NavigationHelper.navigate(signInUsersFragment, R.id.privacy_and_security_fragment, null);
                break;
        }
    }
}
