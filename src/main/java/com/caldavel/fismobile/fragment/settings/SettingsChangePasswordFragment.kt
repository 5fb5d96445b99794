/*
 * Adapts the shared password screen to the settings flow: the secondary view is hidden, the title
 * reads change password, a changed password goes home and a login goes to settings. An expired
 * session sends a restartMfaFlow result and returns to settings, and a lockout opens the
 * unable-to-proceed screen with the lockout message.
 */
package com.caldavel.fismobile.fragment.settings

import app.account.ui.BasePasswordFragment
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.caldavel.fismobile.R
import com.caldavel.fismobile.view.TitledLinearLayout
import app.common.NavigationHelper
import navigation.FragmentNavigation
import result.FragmentResultHelper

class SettingsChangePasswordFragment : BasePasswordFragment() {

    override fun isSecondaryViewVisible(): Boolean {
        return false
    }

    override fun onPasswordChanged() {
        NavigationHelper.navigate(this, R.id.home_fragment)
    }

    override fun onLoginSucceeded() {
        NavigationHelper.navigate(this, R.id.settings_fragment)
    }

    override fun bindTitleLayout(titleLayout: TitledLinearLayout?) {
        titleLayout?.setTitle(getString(R.string.change_password))
    }

    override fun onSessionExpired() {
        // Waits until the lifecycle is at least CREATED, then sends the result before leaving so
        // it is delivered while this fragment is still on the back stack.
        lifecycleScope.launchWhenCreated {
            FragmentResultHelper.sendResult(bundleOf(Pair("restartMfaFlow", true)), this@SettingsChangePasswordFragment)
            if (NavigationHelper.isInBackStack(this@SettingsChangePasswordFragment, R.id.settings_fragment)) {
                // Keeps the settings entry itself and removes everything above it; without a
                // settings entry it navigates up instead.
                NavigationHelper.popBackStack(R.id.settings_fragment, this@SettingsChangePasswordFragment, false)
            } else {
                NavigationHelper.navigateUp(this@SettingsChangePasswordFragment)
            }
        }
    }

    override fun navigateToLogin() {
        // Same screen as the challenge flow's exit, with the lockout message passed under
        // MESSAGE_KEY.
        NavigationHelper.navigate(this,
                R.id.unable_proceed_change_password_fragment,
                bundleOf(
                        "BACK_BUTTON_ACTION" to FragmentNavigation.BackButtonAction.CLOSE_FRAGMENT,
                        "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out)))
    }
}
