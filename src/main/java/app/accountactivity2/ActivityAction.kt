/*
 * Gives each action of the list and details menus its title string and icon. Both lookups are
 * exhaustive when expressions, so a new constant will not compile until each has a branch for it.
 */
package app.accountactivity2

import com.caldavel.fismobile.R

/** The actions of the activity list and details menus. */
enum class ActivityAction {
    FILTER_ACTIVITY,
    PAY_CLAIM,
    SCHEDULED_PAYMENTS,
    ADD_EXPENSE,
    ADD_RECEIPT,
    HISTORICAL_ACTIVITY,
    MARK_AS_PAID,
    UNMARK_AS_PAID;

    /**
     * Both properties are computed on each read, so the enum holds no resource state.
     */
    val titleRes: Int
        get() = when (this) {
            FILTER_ACTIVITY -> R.string.account_activity_filter
            PAY_CLAIM -> R.string.account_activity_pay_claim
            SCHEDULED_PAYMENTS -> R.string.account_activity_scheduled_payments
            ADD_EXPENSE -> R.string.account_activity_add_expense
            ADD_RECEIPT -> R.string.account_activity_add_receipt
            HISTORICAL_ACTIVITY -> R.string.account_activity_historical
            MARK_AS_PAID -> R.string.account_activity_mark_as_paid
            UNMARK_AS_PAID -> R.string.Unmark_as_paid_title
        }

    val iconRes: Int
        get() = when (this) {
            FILTER_ACTIVITY -> R.drawable.ic_bill_pay_filter
            PAY_CLAIM -> R.drawable.ic_bill_pay
            SCHEDULED_PAYMENTS -> R.drawable.ic_scheduled_payments
            ADD_EXPENSE -> R.drawable.ic_bill_pay_add_expense
            ADD_RECEIPT -> R.drawable.ic_attach_receipt
            HISTORICAL_ACTIVITY -> R.drawable.ic_historical_activity
            // MARK_AS_PAID and UNMARK_AS_PAID share one icon, so only their titles tell marking
            // and unmarking apart.
            MARK_AS_PAID, UNMARK_AS_PAID -> R.drawable.ic_mark_as_paid
        }
}
