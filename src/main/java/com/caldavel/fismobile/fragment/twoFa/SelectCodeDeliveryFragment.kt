/*
 * Handles the choice of how a two-factor code is delivered. It stores the channel in the shared
 * view model, has that view model send the code, then opens the code entry screen.
 */
package com.caldavel.fismobile.fragment.twoFa

import androidx.navigation.fragment.findNavController
import com.caldavel.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.TwoFaViewModel
import app.signup.coroutines.ContactChannel
import twofactor.SignUpForm

internal class SelectCodeDeliveryFragment : SignUpForm() {

    override val viewModel by sharedViewModel<TwoFaViewModel>()

    override fun selectVerificationType(verificationType: ContactChannel) {
        // Only SMS and email are accepted. Any other channel throws IllegalArgumentException
        // before any state changes.
        require(listOf(ContactChannel.SMS, ContactChannel.EMAIL).contains(verificationType)) { "Invalid VerificationType $verificationType" }
        viewModel.verificationState.selectedChannel = verificationType
        viewModel.sendCode()
        findNavController().navigate(R.id.two_factor_enter_code_action, null, null)
    }
}
