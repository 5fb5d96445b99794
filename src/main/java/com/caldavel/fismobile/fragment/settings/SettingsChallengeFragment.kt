/*
 * Adapts the shared challenge screen to the settings flow: recovery is hidden, a successful login
 * returns to settings, verified answers open the settings change-password screen, giving up opens
 * the unable-to-proceed screen whose back button closes it, and cancelling navigates to settings.
 */
package com.caldavel.fismobile.fragment.settings

import app.account.ui.ChallengeFragment
import androidx.core.os.bundleOf
import com.caldavel.fismobile.R
import app.common.NavigationHelper
import navigation.FragmentNavigation

class SettingsChallengeFragment : ChallengeFragment() {

    override fun isRecoveryVisible(): Boolean {
        return false
    }

    override fun onLoginSucceeded() {
        // Pops back to an existing settings entry without removing it; when settings is not on the
        // back stack it just navigates up.
        if (NavigationHelper.isInBackStack(this, R.id.settings_fragment)) {
            NavigationHelper.popBackStack(R.id.settings_fragment, this, false)
        } else {
            NavigationHelper.navigateUp(this)
        }
    }

    override fun onAnswersVerified() {
        NavigationHelper.navigate(this, R.id.settings_change_password_fragment)
    }

    override fun navigateBackToLogin() {
        NavigationHelper.navigate(this,
                R.id.unable_proceed_change_password_fragment,
                bundleOf(
                        "BACK_BUTTON_ACTION" to FragmentNavigation.BackButtonAction.CLOSE_FRAGMENT))
    }

    override fun onChallengeCancelled() {
        NavigationHelper.navigate(this, R.id.settings_fragment)
    }
}
