package com.caldavel.fismobile.fragment.medicinecabinet

import com.caldavel.fismobile.demoSession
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
    private lateinit var activity: ActivityMain

    @Before
    fun setUp() {
        server = demoSession()
        activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        activity.findViewById<View>(R.id.fab).performClick()
        activity.findViewById<View>(R.id.fab_medicine_cabinet).performClick()
        waitFor { activity.findViewById<View>(R.id.drug_name) != null }
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    /** On the drug search screen: types the name, searches and waits for the drug's row. */
    private fun findDrug(name: String, row: String): View {
        waitFor { activity.findViewById<View>(R.id.drug_name_input) != null }
        activity.findViewById<EditText>(R.id.drug_name_input).setText(name)
        click(R.id.search_button)
        waitFor { activity.findViewById<View>(R.id.drug_list)?.let { (it as ViewGroup).childCount > 0 } == true }
        return withText(activity.findViewById(R.id.drug_list), row).parent as View
    }

    @Test
    fun cabinetFromTheHomeMenuShowsThePrescriptions() {
        assertEquals("Atorvastatin 20 mg", activity.findViewById<TextView>(R.id.drug_name).text.toString())
        assertEquals("30 days", activity.findViewById<TextView>(R.id.drug_details).text.toString())
        assertEquals("$12.50", activity.findViewById<TextView>(R.id.drug_price).text.toString())
    }

    @Test
    fun aPrescriptionAddedWithItsDrugAndDaysIsStored() {
        click(R.id.add_button)
        waitFor { activity.findViewById<View>(R.id.drug_button) != null }
        click(R.id.drug_button)
        findDrug("metformin", "Metformin 500 mg").performClick()
        waitFor { activity.findViewById<TextView>(R.id.days_input) != null }
        assertEquals("Metformin 500 mg", activity.findViewById<TextView>(R.id.drug_name).text.toString())
        activity.findViewById<EditText>(R.id.days_input).setText("60")
        click(R.id.save_button)
        waitFor { activity.findViewById<View>(R.id.prescriptions_list)?.let { (it as ViewGroup).childCount == 2 } == true }

        val stored = server.store.employees.first().participant.prescriptions!!.last()
        assertEquals("Metformin 500 mg" to 60, stored.drug!!.name to stored.days)
        assertEquals(13.50, stored.price!!, 0.001)
    }

    @Test
    fun theRadiusChosenIsStoredOnTheParticipant() {
        assertEquals("10 miles", activity.findViewById<TextView>(R.id.radius_button).text.toString())
        click(R.id.radius_button)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        waitFor { activity.findViewById<TextView>(R.id.radius_button).text.toString() == "25 miles" }
        assertEquals(25, server.store.employees.first().participant.radius)
    }

    @Test
    fun aPrescriptionsDrugSearchShowsTheDrugsFound() {
        activity.findViewById<ViewGroup>(R.id.prescriptions_list).getChildAt(0).performClick()
        waitFor { activity.findViewById<View>(R.id.details_button) != null }
        click(R.id.details_button)
        waitFor { activity.findViewById<View>(R.id.drug_number_input) != null }
        click(R.id.search_button)
        val row = findDrug("in", "Lisinopril 10 mg")
        assertEquals("Generic · 00093-7146-56", row.findViewById<TextView>(R.id.drug_details).text.toString())
    }
}
