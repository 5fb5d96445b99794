package com.caldavel.fismobile.fragment.login

import androidx.core.os.bundleOf
import app.account.ui.BasePasswordFragment
import androidx.lifecycle.lifecycleScope
import app.common.NavigationHelper
import com.caldavel.fismobile.R
import com.caldavel.fismobile.view.TitledLinearLayout
import navigation.FragmentNavigation
import result.FragmentResultHelper
import util.isInBackStack
import util.navigateTo
import util.popBackStack
import util.popBackStackTo
import util.trimmedText

class SigninChangePasswordFragment : BasePasswordFragment() {

    /** Password changed, navigate on with the username and the security method */
    override fun onPasswordChanged() {
        // The security method is read before navigating and sent with the trimmed username.
        val securityMethod = passwordViewModel.securityMethod.get()
        NavigationHelper.loginActivity(this).openPasswordScreen(passwordViewModel.username.trimmedText, securityMethod)
    }

    override fun onSessionExpired() {

        // First notify parent fragment that the MFA flow should be restarted
        lifecycleScope.launchWhenCreated {
            // The restart flag is handed over inside the callback and before any pop, so it is
            // already set when the earlier screen is shown again.
            val bundle = bundleOf("restartMfaFlow" to true)
            FragmentResultHelper.sendResult(bundle, this@SigninChangePasswordFragment)

            // Return to sign up if it is on the back stack, else to sign in, else just go back
            if (isInBackStack(R.id.sign_up_fragment)) {
                popBackStackTo(R.id.sign_up_fragment, false)
            } else if (isInBackStack(R.id.sign_in_fragment)) {
                popBackStackTo(R.id.sign_in_fragment, false)
            } else {
                popBackStack()
            }
        }
    }

    /** Go back to the sign-in fragment */
    override fun onLoginSucceeded() {
        popBackStackTo(R.id.sign_in_fragment, false)
    }

    /** Navigate to the page telling the user that the account is locked out */
    override fun navigateToLogin() {

        // TITLE_KEY carries a Boolean, not text. The lock-out reason is passed as the message
        // text.
        val args = bundleOf(
            "BACK_BUTTON_ACTION" to FragmentNavigation.BackButtonAction.FORCE_LOGOUT,
            "TITLE_KEY" to true,
            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out)
        )

        navigateTo(R.id.unable_proceed_login_fragment, args)
    }

    override fun isSecondaryViewVisible(): Boolean {
        // The secondary view is always shown on this screen.
        return true
    }

    override fun bindTitleLayout(layout: TitledLinearLayout?) {
        // If the layout is null, both the title and the subtitle are skipped.
        layout?.setTitle(getString(R.string.change_password_title))
        layout?.setSubtitle(getString(R.string.change_password_prompt))
    }
}
