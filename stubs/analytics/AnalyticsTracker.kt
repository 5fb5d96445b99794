/*
 * Stand-in for the analytics SDK the app reports to (not served on Maven Central): every event is
 * kept in memory, in the order it was reported, instead of being sent.
 */
package analytics

/** Reports screen events; each is kept with its payload, in order. */
class AnalyticsTracker {

    class Entry(val event: AnalyticsEventType, val payload: Any?)

    private val _entries = mutableListOf<Entry>()
    val entries: List<Entry> get() = _entries

    @JvmOverloads
    fun track(event: AnalyticsEventType, payload: Any? = null) {
        _entries += Entry(event, payload)
    }

    fun logEvent(event: AnalyticsEventType, payload: Any?) = track(event, payload)

    fun logAction(event: AnalyticsEventType, payload: Any?) = track(event, payload)

    fun log(event: AnalyticsEventType, payload: Any?) = track(event, payload)

    companion object {
        @JvmStatic
        fun track(tracker: AnalyticsTracker, event: AnalyticsEventType) = tracker.track(event)
    }
}

/** The dashboard feed: summary events of the screens the user opens. */
object DashboardChannel {
    private val _events = mutableListOf<DashboardEvent>()
    val events: List<DashboardEvent> get() = _events

    fun send(event: DashboardEvent) {
        _events += event
    }
}
