package analytics

import android.util.Log

/** Records analytics events; each goes to the log with its details. */
class AnalyticsTracker {

    fun logEvent(event: AnalyticsEvents, payload: Any? = null) {
        Log.i(TAG, if (payload == null) event.eventName else "${event.eventName} $payload")
    }

    fun trackEvent(event: AnalyticsEvents, payload: AnalyticsPayload) = logEvent(event, payload)

    companion object {
        private const val TAG = "Analytics"

        @JvmStatic
        fun logEvent(tracker: AnalyticsTracker, event: AnalyticsEvents) = tracker.logEvent(event)

        @JvmStatic
        fun track(tracker: AnalyticsTracker, event: AnalyticsEvents) = tracker.logEvent(event)
    }
}
