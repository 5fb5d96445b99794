/*
 * Makes an HSA contribution, starting from the Max out your HSA opportunity. openForm goes from
 * home through the opportunities list to that card and waits until the contribution form names the
 * account. Each test then works the form: a full submit that picks a date and is checked in the
 * store, a prior-year date choice, and an empty amount. The store's first employee is read once
 * and checked before and after, so the asserts see what the server wrote to it.
 */
package com.caldavel.fismobile.fragment.contribution

import analytics.AnalyticsEvents
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.openMain
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import time.CalendarDate

/** A contribution to the HSA, from the opportunity to max it out. */
@RunWith(RobolectricTestRunner::class)
class MakeContributionTest {
    private val server: BackendServer = demoSession()
    /**
     * Read once when the test is built; later reads rely on the server updating this same object.
     */
    private val employee = server.store.employees.first()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private val ActivityMain.destination get() = navController.currentDestination?.id

    /** Home, the opportunities, then the HSA's one: the form, once it names the account. */
    private fun openForm(): ActivityMain {
        val activity = openMain()
        // The opportunities section appears only once the home data has loaded.
        waitFor { activity.findViewById<View>(R.id.opportunities).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.opportunities_card).performClick()
        // Both lambdas look again on each call, because the recycler rebinds as it scrolls. titles
        // covers only the children attached at that moment.
        val list = { activity.findViewById<RecyclerView?>(R.id.recycler_view) }
        val titles = { list()?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }.orEmpty() }
        waitFor { list()?.childCount ?: 0 > 0 }
        // Scrolls to the card's position as given by employee.opportunities(), so the list must
        // show opportunities in that same order.
        list()!!.scrollToPosition(employee.opportunities().indexOfFirst { it.title == "Max out your HSA" })
        waitFor { titles().any { it.findViewById<TextView>(R.id.title).text.toString() == "Max out your HSA" } }
        titles().first { it.findViewById<TextView>(R.id.title).text.toString() == "Max out your HSA" }
            .findViewById<View>(R.id.card).performClick()
        // The account name fills in only after the account loads, which marks the form as ready.
        waitFor { activity.findViewById<TextView?>(R.id.account_name)?.text?.isNotEmpty() == true }
        return activity
    }

    @Test
    fun contributionIsPreviewedSubmittedAndStored() {
        val activity = openForm()
        // The count before submitting, so the assert below proves that exactly one contribution
        // was added.
        val before = employee.contributions.size
        activity.findViewById<EditText>(R.id.amount_input).setText("100")
        activity.findViewById<View>(R.id.date_button).performClick()
        waitFor { activity.destination == R.id.contribution_date_fragment }
        // Opening the date picker must be the most recent event the tracker recorded.
        assertEquals(AnalyticsEvents.CONTRIBUTION_DATE, activity.analytics.events.last().first)
        // The account's bounds are loaded: the days after today can be picked.
        val today = CalendarDate.now()
        // Picks tomorrow, unless today ends the month, and then today itself: on day 15 of a
        // 30-day month it picks 16, and on day 30 it picks 30.
        val day = if (today.day < today.toLocalDate().lengthOfMonth()) today.day + 1 else today.day
        val days = activity.findViewById<View>(R.id.days)
        // Days become enabled only once the account's bounds load, so the wait is on the chosen
        // day itself.
        waitFor { withText(days, day.toString()).isEnabled }
        withText(days, day.toString()).performClick()
        waitFor { activity.destination == R.id.make_contribution_fragment }

        activity.findViewById<View>(R.id.continue_button).performClick()
        waitFor { activity.destination == R.id.contribution_preview_fragment }
        activity.findViewById<View>(R.id.submit_button).performClick()
        waitFor { activity.destination == R.id.contribution_confirmation_fragment }
        // Submitting adds one contribution to the store, holding the amount 100 and the picked day
        // of the current month.
        assertEquals(before + 1, employee.contributions.size)
        val stored = employee.contributions.last()
        assertEquals(100.0, stored.amount, 0.0)
        assertEquals(today.toLocalDate().withDayOfMonth(day).toString(), stored.date)

        activity.findViewById<View>(R.id.done_button).performClick()
        // Done returns to the opportunities list the flow started from.
        waitFor { activity.destination == R.id.opportunitiesFragment }
    }

    /** The account's dates start this year: no day of last year, and no day of this one, can carry a prior-year contribution. */
    @Test
    fun aPriorYearContributionOffersNoDay() {
        val activity = openForm()
        activity.findViewById<View>(R.id.previous_year_option).performClick()
        activity.findViewById<View>(R.id.date_button).performClick()
        waitFor { activity.destination == R.id.contribution_date_fragment }
        val days = activity.findViewById<ViewGroup>(R.id.days)
        // Blank cells in the grid are padding, so the test needs only that no day with a number is
        // enabled.
        assertTrue((0 until days.childCount).map { days.getChildAt(it) as TextView }.none { it.isEnabled && it.text.isNotEmpty() })
    }

    @Test
    fun anEmptyAmountIsRefused() {
        val activity = openForm()
        // Continue is pressed with the amount left empty.
        activity.findViewById<View>(R.id.continue_button).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals(activity.getString(R.string.contribution_make_contribution_amount_err),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(R.id.make_contribution_fragment, activity.destination)
        // The refused form must leave no pending contribution in the store.
        assertTrue(employee.contributions.none { it.status == "PENDING" })
    }
}
