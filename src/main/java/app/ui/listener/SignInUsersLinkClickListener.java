/*
 * One click listener serves two links on the saved-users screen. The index given at construction
 * picks the destination: 0 opens contact us, and any other value opens terms and conditions.
 */
package app.ui.listener;

import android.view.View;

import app.common.NavigationHelper;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.fragment.login.SignInUsersFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SignInUsersLinkClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own case, so 1 and any other index open terms and conditions.
     */
    public final int clickTarget;
    public final SignInUsersFragment fragment;

    public SignInUsersLinkClickListener(SignInUsersFragment signInUsersFragment, int i) {
        this.clickTarget = i;
        this.fragment = signInUsersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickTarget;
        SignInUsersFragment signInUsersFragment = this.fragment;
        switch (i) {
            case 0:
                // Throws NullPointerException before navigating if the listener was built with a
                // null fragment.
                Intrinsics.checkNotNullParameter(signInUsersFragment, "this$0");
                // A null argument bundle means the contact-us screen receives no arguments.
                NavigationHelper.navigate(signInUsersFragment, R.id.contact_us_login_fragment, null);
                break;
            default:
                Intrinsics.checkNotNullParameter(signInUsersFragment, "this$0");
                NavigationHelper.navigate(signInUsersFragment, R.id.terms_and_conditions_fragment, null);
                break;
        }
    }
}
