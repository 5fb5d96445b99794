package repaymentui

import app.norvelio.NorveLioViewModel
import com.caldavel.fismobile.fragment.norvelio.NorveLioPayFragment
import payment.PaymentCallback

/** The amount typed for part of the balance: it becomes the payment's part, and the pay screen goes on with it. */
class PartialAmountListener(private val fragment: NorveLioPayFragment) : (Double) -> Unit {
    override fun invoke(amount: Double) {
        fragment.viewModel.payment.partAmount = amount
        fragment.pay(NorveLioViewModel.PayOption.PART, amount, PaymentCallback(fragment))
    }
}
