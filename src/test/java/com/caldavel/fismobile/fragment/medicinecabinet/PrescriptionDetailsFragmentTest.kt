/*
 * Covers the prescription details screen, reached through the cabinet's first prescription, over a
 * demo session. One test removes the prescription and expects a return to an empty cabinet and an
 * empty store. The other changes the selection held in the cabinet's view model and expects the
 * details on screen to follow it.
 */
package com.caldavel.fismobile.fragment.medicinecabinet

import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.medicine.MedicineCabinetViewModel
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
class PrescriptionDetailsFragmentTest {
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
    fun removingTheOpenedPrescriptionEmptiesTheCabinet() {
        val employee = server.store.employees.first()
        val activity = openFirstPrescription()
        assertEquals("Atorvastatin 20 mg", activity.findViewById<TextView>(R.id.drug_name).text.toString())

        activity.findViewById<View>(R.id.remove_button).performClick()
        // Removal goes through the server, so the test waits for the empty view.
        waitFor { activity.findViewById<View>(R.id.empty_view)?.visibility == View.VISIBLE }

        assertEquals(R.id.medicine_cabinet_fragment, activity.navController.currentDestination?.id)
        // orEmpty treats a null list as empty, so the check passes whether the store holds null or
        // an empty list.
        assertEquals(0, employee.participant.prescriptions.orEmpty().size)
    }

    @Test
    fun theShownDetailsFollowTheSelectedPrescription() {
        val activity = openFirstPrescription()
        // The view model is taken from the cabinet graph's back stack entry, which gives the same
        // instance the details screen reads.
        val cabinet = ViewModelProvider(activity.navController.getBackStackEntry(R.id.medicine_cabinet_graph))[MedicineCabinetViewModel::class.java]
        // Replaces the selection with a copy that differs only in its days.
        cabinet.selectedPrescription.set(cabinet.selectedPrescription.get()!!.copy(days = 90))
        // idle runs pending main-thread work, so the screen shows the new value before the check.
        idle()
        assertEquals("90 days", activity.findViewById<TextView>(R.id.drug_details).text.toString())
    }

    /** From the home screen's menu: the medicine cabinet, then its first prescription's details. */
    private fun openFirstPrescription(): ActivityMain {
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        activity.findViewById<View>(R.id.fab).performClick()
        activity.findViewById<View>(R.id.fab_medicine_cabinet).performClick()
        waitFor { activity.findViewById<View>(R.id.drug_name) != null }
        // The first row is the seeded prescription, Atorvastatin 20 mg.
        activity.findViewById<ViewGroup>(R.id.prescriptions_list).getChildAt(0).performClick()
        waitFor { activity.findViewById<View>(R.id.remove_button) != null }
        return activity
    }
}
