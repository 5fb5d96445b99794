package com.caldavel.fismobile.fragment.statement

import android.widget.TextView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.fragment.accountactivity.ActivityScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatementDeliveryTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun chosenDeliveryIsSavedAndConfirmed() {
        ActivityScreens.signedIn(server)
        val employee = server.store.employees.single()
        StatementFragment.selectedAccount = employee.accounts.first { it.isHSA }
        val activity = ActivityScreens.open(R.id.statement_delivery_graph)
        val grid = activity.findViewById<android.view.View>(R.id.grid)
        ActivityScreens.waitFor { ActivityScreens.withText(grid, "ELECTRONIC").let { (it as android.widget.Checkable).isChecked } }

        ActivityScreens.withText(grid, "ELECTRONIC AND MAIL").performClick()
        activity.findViewById<android.view.View>(R.id.submit_button).performClick()
        ActivityScreens.waitFor { activity.navController.currentDestination?.id == R.id.statement_delivery_confirmation }

        assertEquals("ELECTRONIC_AND_MAIL", employee.statementDelivery["HSA-2024"])
        assertEquals("Your statements will be delivered electronically and by mail.", activity.findViewById<TextView>(R.id.message).text)
        activity.findViewById<android.view.View>(R.id.done_button).performClick()
        ActivityScreens.idle()
        assertEquals(R.id.home_fragment, activity.navController.currentDestination?.id)
    }
}
