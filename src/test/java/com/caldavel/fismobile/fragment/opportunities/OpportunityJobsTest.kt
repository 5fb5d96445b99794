/*
 * Drives each opportunity from the home screen's opportunities list to its own screen, then checks
 * what the server's store recorded. openOpportunities opens the list, take scrolls to a titled
 * card and taps it, and changeDelivery handles the two delivery grids that share the same steps.
 * Tests change the employee in the store first, then open the activity, and read the store again
 * once the wait is met.
 */
package com.caldavel.fismobile.fragment.opportunities

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.openMain
import com.caldavel.fismobile.repository.model.opportunity.OpportunityType
import com.caldavel.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Opportunities taken up from the list that signed-in home leads to. */
@RunWith(RobolectricTestRunner::class)
class OpportunityJobsTest {
    private val server: BackendServer = demoSession()
    private val employee = server.store.employees.first()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * Null when the nav controller has no current destination, which makes any comparison with an
     * id false.
     */
    private val ActivityMain.destination get() = navController.currentDestination?.id

    /**
     * Nullable lookup so conditions can be checked before the list view exists.
     */
    private fun ActivityMain.list() = findViewById<RecyclerView?>(R.id.recycler_view)

    /** Home, then the opportunities card; the list once it shows. */
    private fun openOpportunities(): ActivityMain {
        val activity = openMain()
        waitFor { activity.findViewById<View>(R.id.opportunities).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.opportunities_card).performClick()
        // The ?: 0 turns a missing list into false instead of an exception.
        waitFor { activity.list()?.childCount ?: 0 > 0 }
        return activity
    }

    /**
     * Titles of laid-out children only, in screen order; !! throws if the list is absent.
     */
    private fun ActivityMain.titles() = list()!!.let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() } }

    private fun ActivityMain.take(title: String) {
        // The destination check also matters after a back press, so the card isn't looked up in
        // the previous screen's views.
        waitFor { destination == R.id.opportunitiesFragment && list()?.childCount ?: 0 > 0 }
        // The store's order of opportunities is used as the adapter position, so the row is
        // scrolled into view and its child is created.
        list()!!.scrollToPosition(employee.opportunities().indexOfFirst { it.title == title })
        waitFor { title in titles() }
        // After scrolling, the child index differs from the adapter position, so it is found among
        // the visible titles.
        list()!!.getChildAt(titles().indexOf(title)).findViewById<View>(R.id.card).performClick()
    }

    @Test
    fun anOpportunityTakenUpOpensOnceAndBackStaysOnTheList() {
        val activity = openOpportunities()
        activity.take("Add your insurance")
        waitFor { activity.findViewById<RecyclerView?>(R.id.insurance_carrier_list)?.childCount ?: 0 > 0 }
        // Back from the insurance carrier list should return to the opportunities list.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.destination == R.id.opportunitiesFragment && activity.list()?.childCount ?: 0 > 0 }
        assertEquals(R.id.opportunitiesFragment, activity.destination)
    }

    @Test
    fun mobileNumberOpportunitySavesTheNumber() {
        // Set before opening, so the list is built from a profile with no mobile number.
        employee.profile = employee.profile.copy(mobileNumber = null)
        val activity = openOpportunities()
        activity.take("Add your mobile number")
        waitFor { activity.findViewById<EditText?>(R.id.phone_input) != null }
        activity.findViewById<EditText>(R.id.phone_input).setText("217-555-0199")
        activity.findViewById<View>(R.id.send_button).performClick()
        // The typed 217-555-0199 is expected in the store as 2175550199, without the dashes.
        waitFor { employee.profile.mobileNumber == "2175550199" }
    }

    @Test
    fun directDepositOpportunityStoresTheAccountAndIsDone() {
        employee.profile = employee.profile.copy(reimbursementMethod = ReimbursementMethod.CARD)
        val activity = openOpportunities()
        activity.take("Get paid by direct deposit")
        waitFor { activity.findViewById<EditText?>(R.id.routing_number_input) != null }
        // Each number is entered twice, once in its field and once in its confirmation field, with
        // the same value.
        listOf(R.id.routing_number_input to "021000021", R.id.routing_number_confirm_input to "021000021",
            R.id.account_number_input to "12345678", R.id.account_number_confirm_input to "12345678")
            .forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }
        activity.findViewById<View>(R.id.submit_button).performClick()
        waitFor { employee.profile.reimbursementMethod == ReimbursementMethod.DIRECT_DEPOSIT }
        assertEquals("12345678", employee.profile.bankAccountNumber)
        // Once the method is direct deposit, the direct deposit opportunity must no longer be
        // offered.
        assertEquals(false, employee.opportunities().any { it.type == OpportunityType.ADD_DIRECT_DEPOSIT })
    }

    /** On the delivery screen of the opportunity's account, once its current way (shown) is checked, picks and saves another. */
    private fun ActivityMain.changeDelivery(grid: Int, shown: String, chosen: String) {
        // runCatching makes a throwing withText or a failed Checkable cast count as false while
        // the grid is still being filled.
        waitFor { runCatching { (withText(findViewById(grid), shown) as Checkable).isChecked }.getOrDefault(false) }
        // The other option is tapped and submitted only after the current one is seen checked.
        withText(findViewById(grid), chosen).performClick()
        findViewById<View>(R.id.submit_button).performClick()
    }

    @Test
    fun statementsOpportunitySavesElectronicForItsAccountAndCloses() {
        val activity = openOpportunities()
        activity.take("Get your statements online only")
        // The statements screen's grid is R.id.grid, while the tax forms screen uses
        // R.id.grid_view.
        activity.changeDelivery(R.id.grid, "ELECTRONIC AND MAIL", "ELECTRONIC")
        // The choice is stored under the account id FSA-2024, the account the opportunity belongs
        // to.
        waitFor { employee.statementDelivery["FSA-2024"] == "ELECTRONIC" }
        // A saved choice removes the statements opportunity from the offered list.
        assertEquals(false, employee.opportunities().any { it.type == OpportunityType.ELECTRONIC_STATEMENTS })
    }

    @Test
    fun taxFormsOpportunitySavesEmailForItsAccountAndCloses() {
        val activity = openOpportunities()
        activity.take("Get your tax forms by e-mail")
        activity.changeDelivery(R.id.grid_view, "PAPER", "EMAIL")
        waitFor { employee.taxFormDelivery["FSA-2024"] == "EMAIL" }
        assertEquals(false, employee.opportunities().any { it.type == OpportunityType.ELECTRONIC_TAX_FORMS })
    }

    @Test
    fun eachKindTheParticipantsDataCallsForIsOfferedAndOpensItsScreen() {
        // Insurance is given to the participant before the activity opens, so the list is built
        // from the participant data with it.
        employee.participant = employee.participant.copy(insurance = com.caldavel.fismobile.api.model.ApiParticipantInsurance("IC-1", "Blue Meadow Health", null))
        val activity = openOpportunities()
        mapOf(
            "Find care and schedule an appointment" to R.id.find_care_fragment,
            "Save on your prescriptions" to R.id.medicine_cabinet_fragment
        ).forEach { (title, screen) ->
            activity.take(title)
            // Each title must open its own destination before back returns to the list; take waits
            // for the list again on the next round.
            waitFor { activity.destination == screen }
            activity.onBackPressedDispatcher.onBackPressed()
        }
        // After the last back press, the list must be shown again before the store's offers are
        // read.
        waitFor { activity.destination == R.id.opportunitiesFragment && activity.list()?.childCount ?: 0 > 0 }
        val offered = employee.opportunities().map { it.title }
        // assertTrue uses the title as its failure message, so a missing offer is named in the
        // failure.
        listOf("Get your statements online only", "Get your tax forms by e-mail", "Plan your funding with the calculator")
            .forEach { assertTrue(it, it in offered) }
    }
}
