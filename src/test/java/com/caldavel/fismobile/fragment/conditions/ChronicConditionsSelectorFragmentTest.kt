/*
 * Checks the chronic conditions selector. With one condition added to the store, opening the
 * screen through the nav controller shows a two-child grid. Clicking the grid's second child
 * empties the employee's conditions and returns home.
 */
package com.caldavel.fismobile.fragment.conditions

import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.waitFor
import android.view.ViewGroup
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
class ChronicConditionsSelectorFragmentTest {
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
    fun answeringNoClearsTheConditionsAndLeaves() {
        val employee = server.store.employees.first()
        // Added before the activity is built, so the selector finds an existing condition that the
        // answer must remove.
        employee.conditions += VendorCondition("C-ASTHMA", "Asthma")
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        activity.navController.navigate(R.id.chronic_conditions_selector_fragment)
        // The grid is read only once both answers are in it.
        waitFor { activity.findViewById<ViewGroup>(R.id.selection_grid)?.childCount == 2 }

        // The second child is taken to be the No answer.
        activity.findViewById<ViewGroup>(R.id.selection_grid).getChildAt(1).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.home_fragment }

        assertEquals(R.id.home_fragment, activity.navController.currentDestination?.id)
        // toList compares the contents with an empty list whatever collection type conditions is.
        assertEquals(emptyList<VendorCondition>(), employee.conditions.toList())
    }
}
