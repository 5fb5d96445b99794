package com.caldavel.fismobile.fragment.accountactivity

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
        ActivityScreens.signedIn(server)
        val activity = server.store.employees.single().activity
        val expense = activity.single { it.claimId == "X-5004" }
        val screen = ActivityScreens.openIn(R.id.account_activity_graph, R.id.mark_as_paid_fragment, MarkAsPaidArgs(AccountActivityItems().apply { add(expense) }).toBundle())
        assertEquals("Mark as paid", screen.findViewById<TextView>(R.id.title).text)

        ActivityScreens.withText(screen.findViewById(R.id.grid), "Yes").performClick()
        ActivityScreens.waitFor { screen.navController.currentDestination?.id == R.id.home_fragment }
        assertEquals(AccountActivityStatus.PAID_OUT_OF_POCKET, activity.single { it.claimId == "X-5004" }.status)
    }
}
