/*
 * Opens the statement delivery graph, changes the HSA delivery from electronic to electronic and
 * mail, then checks that the store saved it, that the confirmation text matches the choice, and
 * that done returns to home.
 */
package com.caldavel.fismobile.fragment.statement

import com.caldavel.fismobile.signIn
import com.caldavel.fismobile.openMain
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import android.widget.TextView
import backend.BackendServer
import com.caldavel.fismobile.R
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
        signIn(server)
        val employee = server.store.employees.single()
        val activity = openMain(R.id.statement_delivery_graph)
        val grid = activity.findViewById<android.view.View>(R.id.grid)
        // Waits until the saved choice ELECTRONIC shows as checked, so the screen has loaded the
        // current setting before it is changed.
        waitFor { withText(grid, "ELECTRONIC").let { (it as android.widget.Checkable).isChecked } }

        withText(grid, "ELECTRONIC AND MAIL").performClick()
        activity.findViewById<android.view.View>(R.id.submit_button).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.statement_delivery_confirmation }

        // The label ELECTRONIC AND MAIL is stored as ELECTRONIC_AND_MAIL under the account id
        // HSA-2024.
        assertEquals("ELECTRONIC_AND_MAIL", employee.statementDelivery["HSA-2024"])
        assertEquals("Your statements will be delivered electronically and by mail.", activity.findViewById<TextView>(R.id.message).text)
        activity.findViewById<android.view.View>(R.id.done_button).performClick()
        // After done, the destination is read once after idle() rather than waited for.
        idle()
        assertEquals(R.id.home_fragment, activity.navController.currentDestination?.id)
    }
}
