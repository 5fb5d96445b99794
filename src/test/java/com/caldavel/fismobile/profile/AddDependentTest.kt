/*
 * Adds a dependent through the profile in three steps: the details form, a birth-date destination
 * and account selection. A first Next with only the names filled must stay on the form and put the
 * required-SSN error on the SSN field. Once every field, the spinners and the date are set, Next
 * leads to the accounts list. Save is enabled only after an account is picked, and confirming the
 * dialog returns to the profile. The store's first employee is then checked for the new dependent,
 * its details and its account link.
 */
package com.caldavel.fismobile.profile

import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.profileMenu
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.waitFor
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.profile.EmployeeRelationEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddDependentTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun dependentIsAddedThroughTheThreeSteps() {
        val activity = openSignedIn(server).apply { profileMenu("Personal information") }
        activity.findViewById<View>(R.id.add_dependent_button).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.add_dependent_fragment }
        // A local shorthand that sets an EditText's text by view id.
        fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
        type(R.id.first_name_input, "Sam")
        type(R.id.last_name_input, "Demo")
        activity.findViewById<View>(R.id.next_button).performClick()
        idle()
        // The missing SSN must block Next, so the destination is unchanged.
        assertEquals(R.id.add_dependent_fragment, activity.navController.currentDestination?.id)
        assertEquals(activity.getString(R.string.dependent_editor_error_ssn_required),
            activity.findViewById<EditText>(R.id.ssn_input).error.toString())

        type(R.id.ssn_input, "123456789")
        type(R.id.address_line1_input, "100 Main St")
        type(R.id.city_input, "Springfield")
        type(R.id.zip_input, "62701")
        // Spinner positions, which the assertions at the end expect to be stored as CHILD and IL.
        activity.findViewById<Spinner>(R.id.relationship_spinner).setSelection(2)
        activity.findViewById<Spinner>(R.id.state_spinner).setSelection(14)
        activity.findViewById<View>(R.id.birth_date_button).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.add_dependent_birth_date_fragment }
        // DatePicker months count from zero, so (2018, 4, 20) must come out as "2018-05-20".
        activity.findViewById<DatePicker>(R.id.birth_date_picker).updateDate(2018, 4, 20)
        activity.findViewById<View>(R.id.birth_date_done).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.add_dependent_fragment }
        activity.findViewById<View>(R.id.next_button).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.add_dependent_accounts_fragment }

        val accounts = activity.findViewById<RecyclerView>(R.id.accounts_list)
        // Two accounts are offered, and Save stays disabled until one is picked.
        waitFor { accounts.childCount == 2 }
        assertEquals(false, activity.findViewById<View>(R.id.save_button).isEnabled)
        // The first row, which the last assertion expects to link to the first account's
        // flexAccountId.
        accounts.getChildAt(0).performClick()
        waitFor { activity.findViewById<View>(R.id.save_button).isEnabled }
        activity.findViewById<View>(R.id.save_button).performClick()
        // A confirmation dialog must be showing before its positive button is clicked.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.profile_fragment }

        // The new dependent is expected at the end of the list.
        val added = server.store.employees[0].dependents.last()
        assertEquals("Sam", added.firstName)
        assertEquals(EmployeeRelationEnum.CHILD, added.relationship)
        assertEquals("2018-05-20", added.birthDate)
        // getValue throws if no details were stored under the new dependentId.
        assertEquals("IL", server.store.employees[0].dependentDetails.getValue(added.dependentId).state)
        assertEquals(listOf(server.store.employees[0].accounts[0].flexAccountId),
            server.store.employees[0].dependentAccounts[added.dependentId])
    }
}
