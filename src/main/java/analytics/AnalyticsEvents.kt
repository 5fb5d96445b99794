package analytics

/** The analytics events the app records, each under its own name. */
enum class AnalyticsEvents(val eventName: String) {
    ADD_DEPENDENT("add_dependent"),
    DEPENDENT_ADDED("dependent_added"),
    EDIT_DEPENDENT("edit_dependent"),
    EDIT_PROFILE("edit_profile"),
    ACCOUNT_VALIDATION("account_validation"),
    NOTIFICATION_METHOD_SELECTED("notification_method_selected"),
    CLAIM_SELECTED("claim_selected"),
    CONTRIBUTION_DATE_SELECTED("contribution_date_selected"),
    STATEMENT_DELIVERY_TYPE_SELECTED("statement_delivery_type_selected"),
    BENEFICIARY_SAVED("beneficiary_saved"),
    SCREEN_VIEW("screen_view")
}
