package com.caldavel.fismobile.fragment.medicinecabinet

import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.waitFor
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.medicine.MedicineCabinetViewModel
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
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
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        activity.findViewById<View>(R.id.fab).performClick()
        activity.findViewById<View>(R.id.fab_medicine_cabinet).performClick()
        waitFor { activity.findViewById<View>(R.id.drug_name) != null }
        // The row click comes with the dispatcher pass; the cabinet's view model holds the opened prescription.
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        val cabinet = host.childFragmentManager.primaryNavigationFragment!!
        val viewModel = cabinet.getViewModel<MedicineCabinetViewModel>(ownerProducer = { activity.navController.getBackStackEntry(R.id.medicine_cabinet_graph) })
        viewModel.selectedPrescription.set(viewModel.participant.get()!!.prescriptions.single())
        activity.navController.navigate(R.id.prescription_details_fragment)
        waitFor { activity.findViewById<View>(R.id.remove_button) != null }
        val details = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals("Atorvastatin 20 mg", details.findViewById<TextView>(R.id.drug_name).text.toString())

        activity.findViewById<View>(R.id.remove_button).performClick()
        waitFor { activity.findViewById<View>(R.id.empty_view)?.visibility == View.VISIBLE }

        assertEquals(R.id.medicine_cabinet_fragment, activity.navController.currentDestination?.id)
        assertEquals(0, employee.participant.prescriptions.orEmpty().size)
    }
}
