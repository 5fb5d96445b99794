package payment

import app.common.NavigationHelper
import com.caldavel.fismobile.R
import com.caldavel.fismobile.fragment.norvelio.NorveLioPayFragment

/** Once the amount to pay is set, goes on to the preview of the repayment. */
class PaymentCallback(private val fragment: NorveLioPayFragment) : () -> Unit {
    override fun invoke() = NavigationHelper.navigate(fragment, R.id.online_repayment_pay_preview_fragment)
}
