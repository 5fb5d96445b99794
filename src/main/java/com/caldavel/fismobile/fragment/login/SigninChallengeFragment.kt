package com.caldavel.fismobile.fragment.login

import androidx.core.os.bundleOf
import app.account.ui.ChallengeFragment
import com.caldavel.fismobile.R
import navigation.FragmentNavigation
import util.isInBackStack
import util.navigateTo
import util.popBackStack
import util.popBackStackTo

class SigninChallengeFragment : ChallengeFragment() {

    override fun isRecoveryVisible(): Boolean {
        // showBackButton is always true, so recovery is always shown.
        return showBackButton
    }

    /** Returns to the sign-in screen, or pops the back stack when it is not there */
    override fun onLoginSucceeded() {
        // Sign-in may be absent from the back stack when this screen was reached another way, so a
        // plain pop is the fallback.
        if (isInBackStack(R.id.sign_in_fragment)) {
            popBackStackTo(R.id.sign_in_fragment, false)
        } else {
            popBackStack()
        }
    }

    /** Proceeds to the change password screen */
    override fun onAnswersVerified() {
        navigateTo(R.id.change_password_fragment)
    }

    /** Returns to the sign-in screen */
    override fun onChallengeCancelled() {
        popBackStackTo(R.id.sign_in_fragment, false)
    }

    override fun navigateBackToLogin() {
        val title = getString(R.string.login_unsuccessful)

        // The failure screen gets a fixed title and the forced-logout back action.
        val args = bundleOf(
            "TITLE_MESSAGE" to title,
            "BACK_BUTTON_ACTION" to FragmentNavigation.BackButtonAction.FORCE_LOGOUT
        )
        navigateTo(R.id.unable_proceed_login_fragment, args)
    }

    private val showBackButton = true
}
