/*
 * Follows the insurance opportunity from the home screen over a demo session. The path runs
 * through the opportunities card, the "Add your insurance" card, a carrier search filtered by
 * text, one carrier's plans and the plan summary, to the success screen. Lists are read through
 * lambdas that look them up again on each call, so each wait sees the view currently shown. The
 * test ends by checking the carrier id stored on the first employee.
 */
package com.caldavel.fismobile.fragment.opportunities

import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.waitFor
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
class InsuranceProviderFragmentTest {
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

    /**
     * Casts each child to TextView, so it fits only lists whose rows are plain text views.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) as TextView }

    @Test
    fun insuranceOpportunitySearchesCarriersAndAttachesThePlan() {
        val employee = server.store.employees.first()
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.opportunities).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.opportunities_card).performClick()
        val opportunities = { activity.findViewById<RecyclerView>(R.id.recycler_view) }
        // The elvis 0 keeps the wait false until the list exists; the matching card is then found
        // by its title.
        waitFor { opportunities()?.childCount ?: 0 > 0 }
        (0 until opportunities().childCount).map { opportunities().getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title).text.toString() == "Add your insurance" }
            .findViewById<View>(R.id.card).performClick()

        val list = { activity.findViewById<RecyclerView>(R.id.insurance_carrier_list) }
        waitFor { list()?.childCount ?: 0 > 0 }
        // All three carriers are shown, in this order, before any filter is applied.
        assertEquals(listOf("Blue Meadow Health", "Prairie Mutual", "Summit Care"), rows(list()).map { it.text.toString() })

        // The lower-case "meadow" must match "Blue Meadow Health", so the filter ignores case.
        activity.findViewById<EditText>(R.id.search_edit_text).setText("meadow")
        waitFor { list().childCount == 1 }
        // single() also asserts that the filter left exactly one carrier.
        rows(list()).single().performClick()
        // After a carrier is chosen, the same list view shows that carrier's two plans.
        waitFor { list().childCount == 2 }
        assertEquals(listOf("Bronze PPO", "Gold HMO"), rows(list()).map { it.text.toString() })

        // The second row is Gold HMO, which the summary screen then shows.
        rows(list())[1].performClick()
        waitFor { activity.findViewById<View>(R.id.continue_button) != null }
        assertEquals("Gold HMO", activity.findViewById<TextView>(R.id.plan_name).text.toString())
        activity.findViewById<View>(R.id.continue_button).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.insurance_provider_success_fragment }

        assertEquals(R.id.insurance_provider_success_fragment, activity.navController.currentDestination?.id)
        // The chosen plan is stored on the participant under carrier id IC-1.
        assertEquals("IC-1", employee.participant.insurance?.carrierId)
    }
}
