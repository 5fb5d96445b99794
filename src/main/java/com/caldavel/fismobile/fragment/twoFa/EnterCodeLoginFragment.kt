/*
 * Completes two-factor code entry during sign-in. A verified code opens the stored next
 * destination. If none is set, login resumes through the login activity with the intent and
 * parameters from the shared sign-in view model. Restarting pops back past the code delivery
 * screen.
 */
package com.caldavel.fismobile.fragment.twoFa

import com.caldavel.fismobile.R
import common.baseActivity
import common.loginActivity
import common.popUpTo
import common.prepareIntent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.TwoFaViewModel
import viewmodel.signin.AuthViewModel
import twofactor.TwoFaConfirmationFragment

internal class EnterCodeLoginFragment : TwoFaConfirmationFragment() {

    override val viewModel by sharedViewModel<TwoFaViewModel>()

    private val loginViewModel by sharedViewModel<AuthViewModel>()

    override fun onCodeVerified() {
        // Unlike the non-login screen, this navigation pops nothing from the back stack.
        viewModel.nextDestinationId?.let { screen ->
            baseActivity().navigateTo(screen)
        } ?: run {
            val login = loginActivity()
            val intent = prepareIntent(loginViewModel.loginIntent)
            login.proceedWith(intent, loginViewModel.loginParams.get())
        }
    }

    override fun restartFlow() {
        super.restartFlow()
        popUpTo(
            R.id.two_factor_select_code_delivery_fragment,
            this,
            inclusive = true
        )
    }
}
