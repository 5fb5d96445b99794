/*
 * Opens the mark-as-paid screen straight inside the account activity graph with one expense taken
 * from the backend store, answers Yes, and checks the navigation home and the stored status. The
 * activity list is read once from the store and read again at the end. The final assert therefore
 * relies on the server changing that list's entry in place.
 */
package com.caldavel.fismobile.fragment.accountactivity

import com.caldavel.fismobile.signIn
import com.caldavel.fismobile.openMainIn
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItems
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import screens.MarkAsPaidArgs

@RunWith(RobolectricTestRunner::class)
class MarkAsPaidFragmentTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun yesMarksTheExpenseAsPaidAndGoesBack() {
        signIn(server)
        val activity = server.store.employees.single().activity
        val expense = activity.single { it.claimId == "X-5004" }
        // openMainIn starts the account activity graph at the mark-as-paid destination, with
        // arguments holding a one-item AccountActivityItems made of the store's own X-5004 entry.
        val screen = openMainIn(R.id.account_activity_graph, R.id.mark_as_paid_fragment, MarkAsPaidArgs(AccountActivityItems().apply { add(expense) }).toBundle())
        assertEquals("Mark as paid", screen.findViewById<TextView>(R.id.title).text)

        // Yes is searched for only inside the grid, so another Yes elsewhere on screen can't be
        // clicked.
        withText(screen.findViewById(R.id.grid), "Yes").performClick()
        waitFor { screen.navController.currentDestination?.id == R.id.home_fragment }
        // Out of pocket is the status the server must record for an expense marked as paid here.
        assertEquals(AccountActivityStatus.PAID_OUT_OF_POCKET, activity.single { it.claimId == "X-5004" }.status)
    }
}
