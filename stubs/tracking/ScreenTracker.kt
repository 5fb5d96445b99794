// Stand-in for the analytics SDK's screen tracking (outside code that can't be had here): it only
// keeps the names of the screens reported, in order.
package tracking

enum class TrackedScreen { CHANGE_PASSWORD }

class Tracker {
    val screens = mutableListOf<String>()
}

object ScreenTracker {
    @JvmStatic
    fun track(tracker: Tracker, screen: TrackedScreen) {
        tracker.screens.add(screen.name)
    }
}
