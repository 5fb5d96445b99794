/*
 * Every track, send and trackWith entry point, on the instance or in the companion, ends in
 * logEvent, which appends the pair to events and writes one line under the tag "Analytics". The
 * companion's shared instance serves the screen-name and navigation helpers, while the other
 * helpers take the tracker to use. Payload classes such as MessageEvent and ClaimAnalyticsData
 * supply their log text through toString.
 */
package analytics

import app.analytics.AnalyticsEventType
import app.analytics.CommunicationEvent

import android.util.Log
import androidx.navigation.NavDestination
import androidx.navigation.NavController

/** A text that goes with an event, such as the option chosen. */
class MessageEvent(val message: String) {
    override fun toString() = message
}

class ClaimAnalyticsData(val claimId: String, val total: Double, val status: String?) {
    /**
     * The reversed parameter order still resolves, since a Double and a String cannot be confused,
     * and both orders set the same fields.
     */
    constructor(total: Double, claimId: String, status: String?) : this(claimId, total, status)

    /**
     * For example: claimId=C7, total=12.5, status=null.
     */
    override fun toString() = "claimId=$claimId, total=$total, status=$status"
}

/** Records the events of this run in order; each goes to the log with its details. */
class AnalyticsTracker {
    val events = mutableListOf<Pair<AnalyticsEvents, Any?>>()

    fun logEvent(event: AnalyticsEvents, payload: Any? = null) {
        events += event to payload
        // A null payload logs only the event name; otherwise a space and the payload's toString
        // follow, so a MessageEvent of "Savings" logs as the event name, a space, then Savings.
        Log.i(TAG, if (payload == null) event.eventName else "${event.eventName} $payload")
    }

    fun trackEvent(event: AnalyticsEvents, payload: AnalyticsPayload) = logEvent(event, payload)

    fun track(event: AnalyticsEvents, data: Any? = null) = logEvent(event, data)

    /**
     * The trackWith methods and trackCommunication cast the event to AnalyticsEvents, so an
     * AnalyticsEventType of any other class throws ClassCastException.
     */
    fun trackWithFilter(event: AnalyticsEventType, summary: FilterSummary) = logEvent(event as AnalyticsEvents, summary)

    fun trackWithDetails(event: AnalyticsEventType, details: Any?) = logEvent(event as AnalyticsEvents, details)

    fun trackWithPayload(event: AnalyticsEventType, payload: MessageEvent) = logEvent(event as AnalyticsEvents, payload)

    fun trackWithMessage(event: AnalyticsEventType, message: MessageEvent) = logEvent(event as AnalyticsEvents, message)

    fun trackCommunication(event: AnalyticsEventType, communication: CommunicationEvent) =
        logEvent(event as AnalyticsEvents, communication)

    fun send(event: AnalyticsEvents, data: Any? = null) = logEvent(event, data)

    companion object {
        private const val TAG = "Analytics"

        /** The tracker of the running app. */
        @JvmField
        val instance = AnalyticsTracker()

        /** Reports an event of the named screen. */
        @JvmStatic
        fun trackEvent(screenName: String, event: AnalyticsEvents) = instance.track(event, screenName)

        @JvmStatic
        fun logEvent(tracker: AnalyticsTracker, event: AnalyticsEvents) = tracker.logEvent(event)

        @JvmStatic
        fun track(tracker: AnalyticsTracker, event: AnalyticsEvents) = tracker.logEvent(event)

        @JvmStatic
        fun track(tracker: AnalyticsTracker, event: AnalyticsEventType) = tracker.logEvent(event as AnalyticsEvents)

        /** Reports an event of the screen the destination shows. */
        @JvmStatic
        fun trackEvent(destination: NavDestination?, event: AnalyticsEvents) = trackEvent(destination?.displayName.orEmpty(), event)

        @JvmStatic
        fun logSimpleEvent(tracker: AnalyticsTracker, event: AnalyticsEvents) = tracker.logEvent(event)

        /** Reports an event of the screen the navigation shows. */
        @JvmStatic
        fun track(navController: NavController, event: AnalyticsEvents) =
            instance.track(event, navController.currentDestination?.label?.toString())

        @JvmStatic
        fun trackEvent(tracker: AnalyticsTracker, event: AnalyticsEvents) = tracker.track(event)
    }
}

/**
 * Same as the companion's trackEvent(tracker, event), callable without the class name.
 */
fun trackEvent(tracker: AnalyticsTracker, event: AnalyticsEvents) = tracker.track(event)
