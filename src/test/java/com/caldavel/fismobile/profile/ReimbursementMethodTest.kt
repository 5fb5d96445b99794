/*
 * A Robolectric test of the reimbursement method screen, against a backend server in the same
 * process. It picks the card method, saves, and checks the stored method, the move to home, and
 * that the card option stayed checked.
 */
package com.caldavel.fismobile.profile

import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.waitFor
import android.view.View
import android.widget.CheckedTextView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.reimbursement.ReimbursementMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReimbursementMethodTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun cardChosenIsSaved() {
        val activity = openSignedIn(server, R.id.edit_profile_reimbursement_graph)
        val grid = activity.findViewById<android.view.ViewGroup>(R.id.methods_grid)
        // The card option is the grid's CheckedTextView with the card label. `first` throws if no
        // child has that label.
        val card = (0 until grid.childCount).map { grid.getChildAt(it) as CheckedTextView }
            .first { it.text == activity.getString(R.string.reimbursement_method_card) }
        card.performClick()
        activity.findViewById<View>(R.id.save_button).performClick()
        // The stored method is checked first, then the navigation. Both happen after the save
        // answers.
        waitFor { server.store.employees[0].profile.reimbursementMethod == ReimbursementMethod.CARD }
        waitFor { activity.navController.currentDestination?.id == R.id.home_fragment }
        // The same view object is still checked after leaving the screen.
        assertEquals(true, card.isChecked)
    }
}
