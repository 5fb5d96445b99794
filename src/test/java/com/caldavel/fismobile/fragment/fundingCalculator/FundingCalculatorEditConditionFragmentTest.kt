package com.caldavel.fismobile.fragment.fundingCalculator

import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.waitFor
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.repository.model.condition.VendorCondition
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FundingCalculatorEditConditionFragmentTest {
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
    fun answeringYesOpensTheConditionsWithTheOwnCheckedAndSavesTheChoice() {
        val employee = server.store.employees.first()
        employee.conditions += VendorCondition("C-ASTHMA", "Asthma")
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        activity.navController.navigate(R.id.chronic_conditions_selector_fragment)
        waitFor { activity.findViewById<ViewGroup>(R.id.selection_grid)?.childCount == 2 }
        activity.findViewById<ViewGroup>(R.id.selection_grid).getChildAt(0).performClick()

        val list = { activity.findViewById<RecyclerView>(R.id.conditions_list) }
        waitFor { list()?.childCount ?: 0 == 4 }
        val boxes = (0 until list().childCount).map { list().getChildAt(it).findViewById<CheckBox>(R.id.check_box) }
        assertEquals(listOf("Asthma", "Diabetes", "High blood pressure", "High cholesterol"), boxes.map { it.text.toString() })
        assertEquals(listOf(true, false, false, false), boxes.map { it.isChecked })

        boxes[0].performClick()
        boxes[1].performClick()
        activity.findViewById<android.view.View>(R.id.save_button).performClick()
        waitFor { employee.conditions.map { it.uuid } == listOf("C-DIABETES") }

        assertEquals(listOf("C-DIABETES"), employee.conditions.map { it.uuid })
    }
}
