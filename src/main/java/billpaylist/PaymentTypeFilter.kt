package billpaylist

import app.accountactivity4.ItemFilter
import com.caldavel.fismobile.repository.model.payment.FutureRecurringPayment
import com.caldavel.fismobile.repository.model.payment.RecurringClaimType

/** Keeps the payments of one type; a payment without a type counts as NONE. */
class PaymentTypeFilter(val type: RecurringClaimType) : ItemFilter() {
    override fun matches(item: Any?): Boolean = ((item as FutureRecurringPayment).type ?: RecurringClaimType.NONE) == type
}
