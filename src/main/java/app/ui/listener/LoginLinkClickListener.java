/*
 * One click listener serves two links on the forgot-username screen. The index given at
 * construction picks the destination: 0 opens contact us, and any other value opens terms and
 * conditions.
 */
package app.ui.listener;

import android.view.View;

import app.common.NavigationHelper;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.fragment.login.ForgotUsernameFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoginLinkClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own case, so 1 and 5 both open terms and conditions.
     */
    public final int clickTarget;
    public final ForgotUsernameFragment fragment;

    public LoginLinkClickListener(ForgotUsernameFragment forgotUsernameFragment, int i) {
        this.clickTarget = i;
        this.fragment = forgotUsernameFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickTarget;
        ForgotUsernameFragment forgotUsernameFragment = this.fragment;
        switch (i) {
            case 0:
                // Throws NullPointerException before navigating if the listener was built with a
                // null fragment.
                Intrinsics.checkNotNullParameter(forgotUsernameFragment, "this$0");
                // A null argument bundle means the destination receives no arguments.
                NavigationHelper.navigate(forgotUsernameFragment, R.id.contact_us_login_fragment, null);
                break;
            default:
                Intrinsics.checkNotNullParameter(forgotUsernameFragment, "this$0");
                NavigationHelper.navigate(forgotUsernameFragment, R.id.terms_and_conditions_fragment, null);
                break;
        }
    }
}
