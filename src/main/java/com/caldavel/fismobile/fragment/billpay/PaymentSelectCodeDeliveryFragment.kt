/*
 * Lets the user pick where the payment two-factor code is sent. It stores the choice on an
 * activity-scoped TwoFaViewModel, resolved the same way as in the code-entry step, asks that model
 * to send the code, and then moves on to code entry.
 */
package com.caldavel.fismobile.fragment.billpay

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.profile.TwoFaViewModel
import app.signup.coroutines.ContactChannel
import com.caldavel.fismobile.R
import di.ViewModelResolver
import twofactor.SignUpForm as TwoFaBaseFragment

class PaymentSelectCodeDeliveryFragment : TwoFaBaseFragment() {

    private val selectCodeViewModel: TwoFaViewModel by lazy {
        ViewModelResolver.resolve(this, TwoFaViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override val viewModel: TwoFaViewModel get() = selectCodeViewModel

    override fun selectVerificationType(verificationType: ContactChannel) {
        // Any channel other than SMS or EMAIL throws IllegalArgumentException here, before any
        // state changes or a code is sent.
        require(verificationType in listOf(ContactChannel.SMS, ContactChannel.EMAIL)) {
            "Invalid VerificationType $verificationType"
        }
        // The channel is stored before sendCode is called and before navigation, so the request
        // and the next screen both see the chosen channel.
        selectCodeViewModel.verificationState.selectedChannel = verificationType
        selectCodeViewModel.sendCode()
        findNavController().navigate(R.id.payment_2fa_enter_code_fragment)
    }
}
