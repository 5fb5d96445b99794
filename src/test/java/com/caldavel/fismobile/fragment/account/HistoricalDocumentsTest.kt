/*
 * Opens the historical statements and historical tax form screens for the HSA and checks their
 * list rows and what a tap launches. Both screens take the same argument bundle. The expected
 * texts are built from the year before the current date, so they follow the server's seeded
 * documents year by year. A tapped row must start a PDF viewer, which is read from Robolectric's
 * record of started activities.
 */
package com.caldavel.fismobile.fragment.account

import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.open
import com.caldavel.fismobile.idleUntil
import com.caldavel.fismobile.texts
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.caldavel.fismobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Statements and tax forms of the accounts an HSA was carried over from. */
@RunWith(RobolectricTestRunner::class)
class HistoricalDocumentsTest {
    private val server = BackendServer().start(0)
    /**
     * The bundle keys are the argument names both destinations read.
     */
    private val args = bundleOf("flexAccountId" to "HSA-2024", "spinnerPosition" to 0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun statementsOfLastPlanYearListAndOpen() {
        val activity = openSignedIn(server)
        activity.open(R.id.historical_statements_fragment, args)
        val list = activity.findViewById<RecyclerView>(R.id.statements_list)
        // Both the adapter count and the laid-out child count must reach 2, so getChildAt(0)
        // exists when it is read.
        assertTrue(idleUntil { list.adapter?.itemCount == 2 && list.childCount == 2 })
        // The expected year is computed the same way in both tests: in 2025, for example, the rows
        // read "Annual statement 2024" and "2024-12-31".
        val year = java.time.LocalDate.now().year - 1
        assertEquals(listOf("Annual statement $year", "$year-12-31"), list.getChildAt(0).texts())

        list.getChildAt(0).performClick()

        // The started activity is peeked first, so the wait does not consume it before it is
        // inspected.
        assertTrue(idleUntil { shadowOf(activity.application).peekNextStartedActivity() != null })
        val viewer = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
    }

    @Test
    fun taxFormsOfLastPlanYearListAndOpen() {
        val activity = openSignedIn(server)
        activity.open(R.id.historical_tax_forms_fragment, args)
        val list = activity.findViewById<RecyclerView>(R.id.rv_historical_docs)
        assertTrue(idleUntil { list.childCount == 1 })
        val year = java.time.LocalDate.now().year - 1
        assertEquals(listOf("Form 5498-SA $year", "$year"), list.getChildAt(0).texts())

        list.getChildAt(0).performClick()

        assertTrue(idleUntil { shadowOf(activity.application).peekNextStartedActivity() != null })
        assertEquals("application/pdf", shadowOf(activity.application).nextStartedActivity.type)
    }
}
