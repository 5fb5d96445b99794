/*
 * Covers dependents on the profile. The first test opens the first dependent's details, edits
 * them, and must see a required-city error when the city is blank. After a valid city and zip are
 * saved it must be back on the details with the new address, and the store must hold the new city
 * for D-1. The second test checks that each row shows a name followed by its relationship label.
 */
package com.caldavel.fismobile.profile

import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.profileMenu
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.text
import com.caldavel.fismobile.texts
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.caldavel.fismobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditDependentTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun dependentPickedOnTheProfileIsEditedAndSaved() {
        val activity = openSignedIn(server).apply { profileMenu("Personal information") }
        val dependents = activity.findViewById<RecyclerView>(R.id.dependents_list)
        // Waits for both the two rows and the employee's name, so the profile's data has loaded
        // before a row is clicked.
        waitFor { dependents.childCount == 2 && activity.text(R.id.name_text) == "Jordan Demo" }

        // The first row, which the final assertion expects to be the dependent stored as D-1.
        dependents.getChildAt(0).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.dependent_details_fragment }
        assertEquals("100 Main St, Springfield, IL, 62701", activity.text(R.id.address_text))
        activity.findViewById<android.view.View>(R.id.edit_button).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.edit_dependent_fragment }

        val city = activity.findViewById<EditText>(R.id.field_city)
        assertEquals("Springfield", city.text.toString())
        // A blank city must keep the editor open with the required-city error. idle() lets the
        // click run before error_text is read.
        city.setText("")
        activity.findViewById<android.view.View>(R.id.save_button).performClick()
        idle()
        assertEquals(activity.getString(R.string.dependent_editor_error_city_required), activity.text(R.id.error_text))

        city.setText("Rochester")
        // The zip changes along with the city, and both appear in the address the details must
        // show after saving.
        activity.findViewById<EditText>(R.id.field_zip).setText("62563")
        activity.findViewById<android.view.View>(R.id.save_button).performClick()
        // Back on the details, the dependent as saved
        waitFor { activity.navController.currentDestination?.id == R.id.dependent_details_fragment &&
            activity.text(R.id.address_text) == "100 Main St, Rochester, IL, 62563" }
        // getValue throws if D-1 is missing from dependentDetails.
        assertEquals("Rochester", server.store.employees[0].dependentDetails.getValue("D-1").city)
    }

    @Test
    fun dependentsOnTheProfileShowTheirRelationship() {
        val activity = openSignedIn(server).apply { profileMenu("Personal information") }
        val dependents = activity.findViewById<RecyclerView>(R.id.dependents_list)
        waitFor { dependents.childCount == 2 }
        // Each row contributes its name and then its relationship label, in row order.
        assertEquals(listOf("Casey Demo", "Spouse or common-law spouse", "Riley Demo", "Child"), dependents.texts())
    }
}
