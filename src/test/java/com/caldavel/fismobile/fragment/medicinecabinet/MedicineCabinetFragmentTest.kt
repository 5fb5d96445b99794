/*
 * Tests the medicine cabinet reached from the home screen's floating menu, over a demo session
 * whose first employee already holds one prescription. setUp opens the cabinet and waits for its
 * first drug row. findDrug and addPrescription chain the drug search, the choice, the days entry
 * and the save, so a test can add prescriptions one after another and check both the screen and
 * the server's store. Other tests change the search radius through a dialog, and follow a
 * prescription's details into a price search and back to the savings card.
 */
package com.caldavel.fismobile.fragment.medicinecabinet

import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import androidx.appcompat.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MedicineCabinetFragmentTest {
    private lateinit var server: BackendServer
    /**
     * Held as a field so that the click helper and both helper flows act on the one activity built
     * in setUp.
     */
    private lateinit var activity: ActivityMain

    @Before
    fun setUp() {
        server = demoSession()
        activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        activity.findViewById<View>(R.id.fab).performClick()
        activity.findViewById<View>(R.id.fab_medicine_cabinet).performClick()
        // The cabinet loads from the server, so each test starts only once a drug name view
        // exists.
        waitFor { activity.findViewById<View>(R.id.drug_name) != null }
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * Looks the view up at the moment of the call, so callers wait for it to exist before
     * clicking.
     */
    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    /** On the drug search screen: types the name, searches and waits for the drug's row. */
    private fun findDrug(name: String, row: String): View {
        waitFor { activity.findViewById<View>(R.id.drug_name_input) != null }
        activity.findViewById<EditText>(R.id.drug_name_input).setText(name)
        click(R.id.search_button)
        // The search runs on the server, so the helper waits until the result list holds the row
        // text before it looks the row up.
        waitFor { activity.findViewById<View>(R.id.drug_list)?.texts()?.contains(row) == true }
        // withText returns the text view, and its parent is the clickable row.
        return withText(activity.findViewById(R.id.drug_list), row).parent as View
    }

    @Test
    fun cabinetFromTheHomeMenuShowsThePrescriptions() {
        assertEquals("Atorvastatin 20 mg", activity.findViewById<TextView>(R.id.drug_name).text.toString())
        assertEquals("30 days", activity.findViewById<TextView>(R.id.drug_details).text.toString())
        assertEquals("$12.50", activity.findViewById<TextView>(R.id.drug_price).text.toString())
    }

    /** From the cabinet: adds the drug found by name for days, and waits for the cabinet to show it. */
    private fun addPrescription(name: String, row: String, days: String) {
        click(R.id.add_button)
        // The add screen opens asynchronously; its drug button leads to the search that findDrug
        // drives.
        waitFor { activity.findViewById<View>(R.id.drug_button) != null }
        click(R.id.drug_button)
        findDrug(name, row).performClick()
        // Both must hold before the days are typed: the chosen drug is shown, and the days field
        // exists.
        waitFor { activity.findViewById<TextView>(R.id.drug_name)?.text?.toString() == row && activity.findViewById<View>(R.id.days_input) != null }
        activity.findViewById<EditText>(R.id.days_input).setText(days)
        click(R.id.save_button)
        // Saving returns to the cabinet, and the row appearing in its list marks the save as done.
        waitFor { activity.findViewById<View>(R.id.prescriptions_list)?.texts()?.contains(row) == true }
    }

    @Test
    fun prescriptionsAddedOneAfterTheOtherAreStoredAndShown() {
        addPrescription("metformin", "Metformin 500 mg", "60")
        // The prescription just added is the last one in the store.
        val stored = server.store.employees.first().participant.prescriptions!!.last()
        assertEquals("Metformin 500 mg" to 60, stored.drug!!.name to stored.days)
        // The price is a double, so it is compared within 0.001.
        assertEquals(13.50, stored.price!!, 0.001)

        addPrescription("lisinopril", "Lisinopril 10 mg", "90")
        // Order is checked too: the seeded prescription comes first, then the two additions in the
        // order they were made.
        assertEquals(listOf("Atorvastatin 20 mg" to 30, "Metformin 500 mg" to 60, "Lisinopril 10 mg" to 90),
            server.store.employees.first().participant.prescriptions!!.map { it.drug!!.name to it.days })
        val list = activity.findViewById<ViewGroup>(R.id.prescriptions_list)
        assertEquals(listOf("Atorvastatin 20 mg", "Metformin 500 mg", "Lisinopril 10 mg"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.drug_name).text.toString() })
    }

    @Test
    fun theRadiusChosenIsStoredOnTheParticipant() {
        // Ten miles is the demo participant's starting radius.
        assertEquals("10 miles", activity.findViewById<TextView>(R.id.radius_button).text.toString())
        click(R.id.radius_button)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        waitFor { activity.findViewById<TextView>(R.id.radius_button).text.toString() == "25 miles" }
        // The choice is stored on the participant as the whole number 25.
        assertEquals(25, server.store.employees.first().participant.radius)
    }

    @Test
    fun aPrescriptionsDrugSearchShowsThePriceResultsOfTheDrugChosenAndTheSavingsCard() {
        // Opens the seeded first prescription.
        activity.findViewById<ViewGroup>(R.id.prescriptions_list).getChildAt(0).performClick()
        waitFor { activity.findViewById<View>(R.id.details_button) != null }
        click(R.id.details_button)
        waitFor { activity.findViewById<View>(R.id.drug_number_input) != null }
        // Searching from the drug number screen leads to the name search that findDrug then
        // drives.
        click(R.id.search_button)
        val row = findDrug("lisinopril", "Lisinopril 10 mg")
        // The result row shows the drug type and its number.
        assertEquals("Generic · 00093-7146-56", row.findViewById<TextView>(R.id.drug_details).text.toString())
        row.performClick()

        // The results list must hold exactly the drug name and its details.
        waitFor { activity.findViewById<View>(R.id.results_list)?.texts() == listOf("Lisinopril 10 mg", "Generic · 00093-7146-56") }
        assertEquals("Lisinopril 10 mg", activity.findViewById<TextView>(R.id.results_title).text.toString())
        click(R.id.back_button)
        // Going back from the results leads to the screen that shows the savings card id.
        waitFor { activity.findViewById<TextView>(R.id.saving_card_id)?.text?.toString() == "Card ID: 700100" }
    }
}
