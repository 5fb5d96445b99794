/*
 * Completes two-factor code entry outside sign-in. Once a code is verified, it navigates to the
 * destination stored in the shared view model, and by default removes the code delivery screen and
 * everything above it from the back stack. Restarting the flow pops back past that delivery
 * screen.
 */
package com.caldavel.fismobile.fragment.twoFa

import com.caldavel.fismobile.R
import common.baseActivity
import common.popUpTo
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.TwoFaViewModel
import androidx.navigation.NavOptions as NavigationOptions
import twofactor.TwoFaConfirmationFragment

internal class EnterCodeFragment : TwoFaConfirmationFragment() {

    override val viewModel by sharedViewModel<TwoFaViewModel>()

    override fun onCodeVerified() {
        // If the destination is null, this method does nothing.
        viewModel.nextDestinationId?.toInt()?.let { screen ->
            when {
                viewModel.skipPopUp -> {
                    // One-off navigation that leaves the back stack untouched
                    viewModel.skipPopUp = false
                    baseActivity().navigateTo(screen)
                }
                else -> {
                    // Drop the code delivery screen and everything above it
                    baseActivity().navigateTo(
                        screen,
                        popup = PopUpToDeliveryOptions
                    )
                }
            }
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

    /**
     * This is a reusable builder block. The final false leaves the state of popped screens
     * unsaved.
     */
    object PopUpToDeliveryOptions : (NavigationOptions.Builder) -> Unit {
        override fun invoke(builder: NavigationOptions.Builder) {
            // pop up to and including the code delivery screen
            builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false)
        }
    }
}
