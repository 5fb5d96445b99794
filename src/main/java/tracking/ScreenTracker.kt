package tracking

enum class TrackedScreen { CHANGE_PASSWORD }

class Tracker {
    val screens = mutableListOf<String>()
}

/** Reports screens to the activity's tracker, which keeps their names in order. */
object ScreenTracker {
    @JvmStatic
    fun track(tracker: Tracker, screen: TrackedScreen) {
        tracker.screens.add(screen.name)
    }
}
