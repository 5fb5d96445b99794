/*
 * Exercises the signed-in main activity against a local backend. It covers the tab bar's titles
 * and navigation, the header alert badge, the profile menu and the account menu's expandable row
 * list. Each test signs in through openSignedIn, acts on views, and then polls with waitFor.
 * Polling continues until the navigation destination and the views reflect the backend's replies.
 * After every test the server is stopped and Koin is torn down, so neither the port nor the
 * dependency graph carries over.
 */
package com.caldavel.fismobile.activity

import analytics.AnalyticsEvents
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.shown
import com.caldavel.fismobile.tab
import com.caldavel.fismobile.tapTarget
import com.caldavel.fismobile.text
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The signed-in shell: tab bar, header alerts, profile menu, and the account menu's rows. */
@RunWith(RobolectricTestRunner::class)
class ActivityMainTest {
    /**
     * Port 0 lets the system choose a free port; the helpers read the resulting address from the
     * server.
     */
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * The current destination is null before the graph has one, which makes this false rather than
     * failing.
     */
    private fun ActivityMain.at(destination: Int) = navController.currentDestination?.id == destination

    @Test
    fun tabsOpenTheirGraphsAndHomeAgain() {
        val activity = openSignedIn(server)
        // texts() collects only visible text views in child order, so the list is the bar's titles
        // as shown.
        assertEquals(listOf("Home", "Activity", "Accounts", "Find care", "Calculator", "Profile"),
            activity.findViewById<View>(R.id.bottom_menu).texts())

        activity.tab("Activity")
        waitFor { activity.at(R.id.account_activity_fragment) }
        // The last recorded analytics event is a pair whose first element is the event name sent
        // for the tapped tab.
        assertEquals(AnalyticsEvents.TAB_ACCOUNT_ACTIVITY, activity.analytics.events.last().first)

        activity.tab("Home")
        waitFor { activity.at(R.id.home_fragment) && activity.shown(R.id.greeting) }
        // Counting back-stack entries other than the graph itself checks that returning Home
        // leaves exactly one destination, not Home stacked on Activity.
        assertEquals(1, activity.navController.currentBackStack.value.count { it.destination.id != R.id.main_graph })
    }

    @Test
    fun headerBadgeCountsTheOpenAlertsAndOpensTheNotificationCenter() {
        val activity = openSignedIn(server)
        // The expected badge number is read from the first employee's open opportunities in the
        // backend store, so it follows whatever the store holds.
        val count = server.store.employees.first().opportunities().size
        waitFor { activity.shown(R.id.alert_count) && activity.text(R.id.alert_count) == "$count" }

        activity.findViewById<View>(R.id.header_alert_icon).performClick()
        // The test treats exactly two rows in the notification list as the center having loaded.
        waitFor { activity.at(R.id.notification_center_fragment) && activity.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2 }
    }

    @Test
    fun profileTabShowsTheMenuAndARowOpensItsScreen() {
        val activity = openSignedIn(server)
        activity.tab("Profile")
        // The menu counts as ready when its recycler shows four rows, the four titles checked
        // next.
        waitFor { activity.at(R.id.profile2_fragment) && activity.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 4 }
        assertEquals(listOf("Cards", "Communication settings", "Login settings", "Personal information"),
            activity.findViewById<View>(R.id.recycler_view).texts())

        // The title's own view may have no click listener, so tapTarget climbs to the nearest
        // ancestor that has one.
        withText(activity.findViewById(R.id.recycler_view), "Personal information").tapTarget().performClick()
        waitFor { activity.at(R.id.profile_fragment) && activity.text(R.id.name_text).isNotEmpty() }
    }

    @Test
    fun accountMenuListsItsRowsAndARowOpensItsPage() {
        val activity = openSignedIn(server)
        // The account's name appears on the home screen only after the accounts reply has arrived.
        waitFor { activity.findViewById<View>(R.id.main_nav_host_fragment).texts().contains("Health Savings Account") }
        withText(activity.findViewById(R.id.main_nav_host_fragment), "Health Savings Account").tapTarget().performClick()
        waitFor { activity.at(R.id.account_menu_fragment) }

        // On the account menu, the back button expands the panel listing the account's rows rather
        // than leaving the destination.
        activity.findViewById<View>(R.id.back_btn).performClick()
        val rows = activity.findViewById<View>(R.id.account_details_menu).findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { activity.shown(R.id.expanded_menu_contanier) && rows.texts().containsAll(listOf("Details", "Transactions")) }
        // A recycler lays out only rows near the visible range, so it is scrolled to its last item
        // before that row's text is looked for.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        waitFor { "Back to accounts" in rows.texts() }

        withText(rows, "HSA statements").tapTarget().performClick()
        // The tapped row must collapse the panel and put its own name in the page title.
        waitFor { !activity.shown(R.id.expanded_menu_contanier) && activity.text(R.id.text_view_title) == "HSA statements" }
    }
}
