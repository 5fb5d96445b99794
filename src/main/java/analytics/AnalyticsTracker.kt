package analytics

import android.util.Log

/** Events the screens report. */
enum class AnalyticsEvents {
    BENEFICIARY_SAVED
}

/** Records the events of this run in order and writes each to the log. */
class AnalyticsTracker {
    val events = mutableListOf<Pair<AnalyticsEvents, Any?>>()

    fun track(event: AnalyticsEvents, data: Any? = null) {
        events += event to data
        Log.i("Analytics", if (data == null) event.name else "${event.name}: $data")
    }

    companion object {
        /** The tracker of the running app. */
        @JvmField
        val instance = AnalyticsTracker()

        /** Reports an event of the named screen. */
        @JvmStatic
        fun trackEvent(screenName: String, event: AnalyticsEvents) = instance.track(event, screenName)
    }
}
