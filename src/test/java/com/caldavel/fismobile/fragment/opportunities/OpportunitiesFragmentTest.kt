/*
 * Checks that the home screen's opportunities card opens a list of the first employee's
 * opportunities, with titles in the store's order and the full count shown, and that tapping the
 * medicine cabinet opportunity navigates to the medicine cabinet screen. setUp creates the server
 * from demoSession before each test, and tearDown stops it and Koin, so each test starts from a
 * fresh store and Koin context.
 */
package com.caldavel.fismobile.fragment.opportunities

import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.waitFor
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
class OpportunitiesFragmentTest {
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
    fun opportunitiesListedAndTheCabinetOneOpensTheCabinet() {
        val employee = server.store.employees.first()
        // The participant is changed in the server's store before ActivityMain is built, and the
        // medicine cabinet is later expected to show its empty view.
        employee.participant = employee.participant.copy(prescriptions = emptyList())
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.opportunities).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.opportunities_card).performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.recycler_view) }
        // Both the adapter's count and laid-out children are required, because titles are read
        // from child views rather than from the adapter.
        waitFor { list()?.adapter?.itemCount ?: 0 > 0 && list()!!.childCount > 0 }

        // Only rows that are laid out exist as children, so there can be fewer titles than
        // opportunities.
        val titles = (0 until list().childCount).map { list().getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        // The expected titles are therefore cut to the row count: with 5 opportunities and 3
        // laid-out rows, the first 3 titles are compared in order.
        assertEquals(employee.opportunities().map { it.title }.take(titles.size), titles)
        // The counter shows the total number of opportunities, not only the rows on screen.
        assertEquals(employee.opportunities().size.toString(),
            activity.findViewById<TextView>(R.id.opportunities_number_container).text.toString())

        // first throws if no laid-out row carries the cabinet title.
        val cabinetCard = (0 until list().childCount).map { list().getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title).text.toString() == "Fill your medicine cabinet" }
        cabinetCard.findViewById<View>(R.id.card).performClick()
        waitFor { activity.findViewById<View>(R.id.empty_view)?.visibility == View.VISIBLE }
        assertEquals(R.id.medicine_cabinet_fragment, activity.navController.currentDestination?.id)
    }
}
