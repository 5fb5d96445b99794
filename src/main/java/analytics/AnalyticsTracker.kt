package analytics

import android.util.Log

/** Events the screens report. */
enum class AnalyticsEvents {
    CLAIM_SELECTED,
    CONTRIBUTION_DATE_SELECTED,
    STATEMENT_DELIVERY_TYPE_SELECTED
}

/** A text that goes with an event, such as the option chosen. */
class MessageEvent(val message: String) {
    override fun toString() = message
}

class ClaimAnalyticsData(val claimId: String, val total: Double, val status: String?) {
    override fun toString() = "claimId=$claimId, total=$total, status=$status"
}

/** Records the events of this run in order and writes each to the log. */
class AnalyticsTracker {
    val events = mutableListOf<Pair<AnalyticsEvents, Any?>>()

    fun track(event: AnalyticsEvents, data: Any? = null) {
        events += event to data
        Log.i("Analytics", if (data == null) event.name else "${event.name}: $data")
    }
}

fun trackEvent(tracker: AnalyticsTracker, event: AnalyticsEvents) = tracker.track(event)
