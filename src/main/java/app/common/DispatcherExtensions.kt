package app.common

import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import base.BaseActivity

/** The host activity of the screen, as the shared click handlers reach it. */
fun Fragment.getNavigationHelper(): BaseActivity = NavigationHelper.baseActivity(this)

fun View.getNavigationHelper(): BaseActivity = NavigationHelper.findController(this)

fun BaseActivity.getAnalyticsTracker(): AnalyticsTracker = analyticsTracker

fun Fragment.nextScreen(@IdRes destinationId: Int) = NavigationHelper.navigate(this, destinationId)

/** Folds the view away: it takes no room until shown again. */
fun View.collapse() {
    visibility = View.GONE
}

fun AnalyticsTracker.reportEvent(event: AnalyticsEvents, payload: Any? = null) = track(event, payload)

fun AnalyticsTracker.trackWithParams(event: AnalyticsEvents, params: Any?) = track(event, params)

fun AnalyticsTracker.trackWithDetails(event: AnalyticsEvents, details: Any?) = track(event, details)
