package app.payments

import com.caldavel.fismobile.repository.model.payment.FutureRecurringPayment

/** The scheduled and recurring payments of bill pay; a row click edits it in edit mode, else opens it. */
class FutureRecurringPaymentAdapter {
    @JvmField
    var editMode = false

    @JvmField
    var onEditClick: ((FutureRecurringPayment) -> Unit)? = null

    @JvmField
    var onPaymentClick: ((FutureRecurringPayment) -> Unit)? = null
}
