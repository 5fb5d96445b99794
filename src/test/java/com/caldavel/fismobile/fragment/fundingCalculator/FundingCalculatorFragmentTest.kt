/*
 * Opens the funding calculator graph in the main activity over a demo session. Before the screen
 * loads, the first employee is given one condition of their own and one for dependent D-1. The
 * test reads the expected costs, contribution limit and remainder, then toggles a cost item and
 * family coverage. It then edits one member's conditions and checks both the new totals and what
 * the store holds for dependent D-2.
 */
package com.caldavel.fismobile.fragment.fundingCalculator

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.open
import com.caldavel.fismobile.openMain
import com.caldavel.fismobile.text
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import com.caldavel.fismobile.repository.model.condition.VendorCondition
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FundingCalculatorFragmentTest {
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
    fun theFamilysConditionsAreCountedAgainstTheContributionAndEditedFromAMembersRow() {
        val employee = server.store.employees.first()
        // Seeded before openMain, so the calculator's first load already counts these conditions.
        employee.conditions += VendorCondition("C-ASTHMA", "Asthma")
        employee.dependentConditions["D-1"] = mutableListOf(VendorCondition("C-DIABETES", "Diabetes"))
        val activity = openMain(R.id.funding_calculator_graph)
        waitFor { activity.findViewById<TextView>(R.id.remaining)?.text?.isNotEmpty() == true }
        val members = activity.findViewById<ViewGroup>(R.id.members_list)
        // The conditions text sits in a sibling of the name view, so the lookup goes through the
        // name view's parent.
        assertEquals("Diabetes", withText(members, "Casey Demo").let { (it.parent as View).findViewById<TextView>(R.id.member_conditions).text.toString() })
        assertEquals("Expected costs: $4,800.00", activity.text(R.id.expected_costs))
        assertEquals("$8,550.00", activity.text(R.id.contribution_limit))
        // The remainder is the limit less the costs: 8,550.00 − 4,800.00 = 3,750.00.
        assertEquals("Left after costs: $3,750.00", activity.text(R.id.remaining))

        // Tapping Jordan's asthma cost item and then the family coverage box together move the
        // remainder to 700.00.
        withText(activity.findViewById(R.id.cost_items), "Jordan Demo: Asthma").performClick()
        activity.findViewById<CheckBox>(R.id.family_coverage).performClick()
        assertEquals("Left after costs: $700.00", activity.text(R.id.remaining))

        (withText(members, "Riley Demo").parent as View).performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.conditions_list) }
        // The elvis 0 keeps the wait false until the conditions list exists.
        waitFor { list()?.childCount ?: 0 == 4 }
        // Toggles the third of the four conditions before saving.
        list().getChildAt(2).findViewById<CheckBox>(R.id.check_box).performClick()
        activity.findViewById<View>(R.id.save_button).performClick()
        // The save goes through the server, so the test waits for the reloaded costs instead of
        // asserting at once.
        waitFor { activity.findViewById<TextView>(R.id.expected_costs)?.text?.toString() == "Expected costs: $4,500.00" }

        // After the save, D-2's stored list holds only this one condition id.
        assertEquals(listOf("C-HYPERTENSION"), employee.dependentConditions.getValue("D-2").map { it.uuid })
        // The remainder is again the limit less the costs: 8,550.00 − 4,500.00 = 4,050.00.
        assertEquals("Left after costs: $4,050.00", activity.text(R.id.remaining))
    }
}
