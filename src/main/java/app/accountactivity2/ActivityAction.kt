package app.accountactivity2

/** The actions of the activity list and details menus. */
enum class ActivityAction {
    FILTER_ACTIVITY,
    PAY_CLAIM,
    SCHEDULED_PAYMENTS,
    ADD_EXPENSE,
    ADD_RECEIPT,
    HISTORICAL_ACTIVITY,
    MARK_AS_PAID,
    UNMARK_AS_PAID
}
