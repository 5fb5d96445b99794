/*
 * Stand-in for the analytics SDK (not served): the names of the events the app reports.
 */
package analytics

/** One kind of analytics event, by its name. */
data class AnalyticsEventType(val name: String)

object AnalyticsEvents {
    @JvmField val ADD_PRESCRIPTION = AnalyticsEventType("add_prescription")
    @JvmField val CARRIER_NAME_SEARCH = AnalyticsEventType("carrier_name_search")
    @JvmField val DRUG_SEARCH_RESULTS_VIEWED = AnalyticsEventType("drug_search_results_viewed")
    @JvmField val FIND_CARE_SEARCH = AnalyticsEventType("find_care_search")
    @JvmField val INSURANCE_PROVIDER_SELECTED = AnalyticsEventType("insurance_provider_selected")
    @JvmField val INSURANCE_SEARCH = AnalyticsEventType("insurance_search")
    @JvmField val OPPORTUNITY_COUNT = AnalyticsEventType("opportunity_count")
    @JvmField val OPPORTUNITY_SCORE = AnalyticsEventType("opportunity_score")
    @JvmField val PRESCRIPTION_REMOVED = AnalyticsEventType("prescription_removed")
    @JvmField val PROVIDER_SEARCH = AnalyticsEventType("provider_search")
    @JvmField val SCAN_RESULT = AnalyticsEventType("scan_result")
    @JvmField val SCAN_STARTED = AnalyticsEventType("scan_started")
}

/** Events reported with properties rather than a payload. */
object AnalyticsEvent {
    @JvmField val NoChronicConditions = AnalyticsEventType("no_chronic_conditions")
}

data class AnalyticsProperties(val properties: Map<String, Any?>)
