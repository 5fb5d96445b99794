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
    SCREEN_VIEW("screen_view"),
    ADD_PRESCRIPTION("add_prescription"),
    CARRIER_NAME_SEARCH("carrier_name_search"),
    DRUG_SEARCH_RESULTS_VIEWED("drug_search_results_viewed"),
    FIND_CARE_SEARCH("find_care_search"),
    INSURANCE_PROVIDER_SELECTED("insurance_provider_selected"),
    INSURANCE_SEARCH("insurance_search"),
    NO_CHRONIC_CONDITIONS("no_chronic_conditions"),
    OPPORTUNITY_COUNT("opportunity_count"),
    OPPORTUNITY_SCORE("opportunity_score"),
    PRESCRIPTION_REMOVED("prescription_removed"),
    PROVIDER_SEARCH("provider_search"),
    SCAN_RESULT("scan_result"),
    SCAN_STARTED("scan_started"),
    DELETE_ACCOUNT_CREDENTIALS_HINT("delete_account_credentials_hint"),
    CALL_PHONE("call_phone"),
    VIEW_PRESCRIPTION("view_prescription")
}
