package com.caldavel.fismobile.fragment.medicinecabinet

import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.waitFor
import android.view.View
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

@RunWith(RobolectricTestRunner::class)
class MedicineCabinetFragmentTest {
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
    fun cabinetFromTheHomeMenuShowsThePrescriptions() {
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        activity.findViewById<View>(R.id.fab).performClick()
        activity.findViewById<View>(R.id.fab_medicine_cabinet).performClick()
        waitFor { activity.findViewById<View>(R.id.drug_name) != null }

        assertEquals("Atorvastatin 20 mg", activity.findViewById<TextView>(R.id.drug_name).text.toString())
        assertEquals("30 days", activity.findViewById<TextView>(R.id.drug_details).text.toString())
        assertEquals("$12.50", activity.findViewById<TextView>(R.id.drug_price).text.toString())
    }
}
