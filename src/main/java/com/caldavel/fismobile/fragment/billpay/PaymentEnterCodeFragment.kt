/*
 * Code-entry step of the payment two-factor flow, built on the shared confirmation fragment. It
 * gets its TwoFaViewModel from the activity scope, goes back to channel selection when the flow
 * restarts, and opens the withdrawal account editor once the code is verified.
 */
package com.caldavel.fismobile.fragment.billpay

import androidx.lifecycle.ViewModelStoreOwner
import common.baseActivity
import common.navigateTo
import app.profile.TwoFaViewModel
import com.caldavel.fismobile.R
import di.ViewModelResolver
import twofactor.TwoFaConfirmationFragment

class PaymentEnterCodeFragment : TwoFaConfirmationFragment() {

    private val enterCodeViewModel: TwoFaViewModel by lazy {
        ViewModelResolver.resolve(this, TwoFaViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override val viewModel: TwoFaViewModel get() = enterCodeViewModel

    override fun restartFlow() {
        // The base restart logic runs before the fragment navigates back to delivery selection.
        super.restartFlow()
        navigateTo(
            R.id.payment_2fa_select_code_delivery_fragment,
            this,
            true
        )
    }

    override fun onCodeVerified() {
        baseActivity.navigate(R.id.bill_pay_edit_withdrawal_account)
    }
}
