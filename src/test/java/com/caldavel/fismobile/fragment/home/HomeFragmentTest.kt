/*
 * Starts the full main activity over a demo session and checks the home screen in three ways. The
 * first test checks the account pager and the opportunities card. The second follows the balance
 * alert to the repayment screen. The third closes the floating tools menu with a touch on its
 * overlay. Each test waits on views because the home data arrives from the demo server after
 * setup.
 */
package com.caldavel.fismobile.fragment.home

import com.caldavel.fismobile.demoSession
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = demoSession()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun homeShowsTheAccountsByPriorityAndTheOpportunities() {
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        waitFor {
            // Both must hold at the same moment: the pager has its two accounts, and the
            // opportunities card has become visible.
            activity.findViewById<RecyclerView>(R.id.pager).adapter!!.itemCount == 2 &&
                activity.findViewById<View>(R.id.opportunities).visibility == View.VISIBLE
        }

        assertEquals(R.id.home_fragment, activity.navController.currentDestination?.id)
        assertEquals("Hello, demo", activity.findViewById<TextView>(R.id.greeting).text.toString())
        // The first pager page shows only the account name and its balance, in that order.
        assertEquals(listOf("Health Savings Account", "$2,450.75"), activity.findViewById<RecyclerView>(R.id.pager).getChildAt(0).texts())
        // The expected count is read from the store, so the text check follows whatever the demo
        // data holds.
        val count = server.store.employees.first().opportunities().size
        assertEquals("$count open opportunities", activity.findViewById<TextView>(R.id.opportunities_count).text.toString())
    }

    @Test
    fun theBalanceAlertLeadsToTheRepayment() {
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.repayment).isShown }
        assertEquals("You owe $45.00 to your plan.", activity.findViewById<TextView>(R.id.repayment_message).text.toString())

        // withText finds the button by its label inside the repayment alert.
        withText(activity.findViewById(R.id.repayment), "Make a payment").performClick()
        // The alert's button navigates asynchronously, so the test waits on the current
        // destination.
        waitFor { activity.navController.currentDestination?.id == R.id.online_repayment_fragment }
    }

    @Test
    fun aTouchOutsideClosesTheToolsMenu() {
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        activity.findViewById<View>(R.id.fab).performClick()
        waitFor { activity.findViewById<View>(R.id.fab_find_care).isShown }

        // MotionEvent takes its down time and event time on the uptime clock, and here both are
        // the same instant.
        val now = android.os.SystemClock.uptimeMillis()
        // A single ACTION_DOWN at (10, 10) on the overlay is enough to close the menu; no
        // ACTION_UP is sent.
        activity.findViewById<View>(R.id.fab_overlay)
            .dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        waitFor { !activity.findViewById<View>(R.id.fab_find_care).isShown }
    }
}
