/*
 * Drives the add-beneficiary form end to end against a local BackendServer, with one valid
 * submission and one incomplete one. Each test signs in and sets the adding flags on the
 * activity-scoped ViewBeneficiariesViewModel before opening add_beneficiary_fragment with the HSA
 * account as its argument. It then fills the views, taps save, and checks both the UI (the result
 * dialog or field errors) and the server's store. Those flags must be set before navigation, so
 * the test can take them as the ones the form reads.
 */
package com.caldavel.fismobile.fragment.account

import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.open
import com.caldavel.fismobile.idleUntil
import com.caldavel.fismobile.waitFor
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.beneficiaries.viewmodel.ViewBeneficiariesViewModel
import app.screens.AddBeneficiaryFragmentArgs
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.account.Account
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddBeneficiaryFragmentTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server and its
     * own store.
     */
    private val server = BackendServer().start(0)
    private val account = Account("HSA-2024", 101L, "Health Savings Account", isHSA = true)

    /**
     * Stopping Koin after each test lets the next test's setup start it again, because starting
     * Koin a second time in one process throws.
     */
    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun contingentBeneficiaryIsAddedFromTheForm() {
        val activity = openSignedIn(server)
        // Adding a contingent beneficiary is what the assertion on beneficiaryTypeCde 2 checks
        // further down.
        activity.getViewModel<ViewBeneficiariesViewModel>().apply {
            setAddingContingent(true)
            setAddingBeneficiary(true)
        }
        activity.open(R.id.add_beneficiary_fragment, AddBeneficiaryFragmentArgs(account).toBundle())

        activity.findViewById<EditText>(R.id.last_name_edit).setText("Sam Demo")
        activity.findViewById<EditText>(R.id.ssn_edit_text).setText("123456789")
        activity.findViewById<EditText>(R.id.address_line1_edit).setText("100 Main St")
        activity.findViewById<EditText>(R.id.city_edit).setText("Springfield")
        activity.findViewById<EditText>(R.id.zip_edit).setText("62701")
        // The relationship and state buttons open list dialogs, and a row is picked by position:
        // the assertions expect row 1 to give "Child" and row 14 of the state list to give "IL".
        activity.findViewById<TextView>(R.id.relationship_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 0)
        activity.findViewById<TextView>(R.id.state_view).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 14, 0)
        val form = activity.getViewModel<ViewBeneficiariesViewModel>().form
        // The birth date is set on the ViewModel's form object rather than through a picker, and
        // GregorianCalendar months start at zero, so this is June 18, 2015.
        form.birthDate = java.util.GregorianCalendar(2015, 5, 18).time

        activity.findViewById<Button>(R.id.save_button).performClick()

        // idleUntil returns whether its condition came true, so a dialog that never shows fails
        // here rather than in the message lookup.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog().isShowing })
        assertEquals("Beneficiary added successfully",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // The new entry is read as the last beneficiary of the store's only employee, with the
        // name typed into last_name_edit and the SSN stored unmasked.
        val added = server.store.employees.single().beneficiaries.last()
        assertEquals("Sam Demo", added.beneficiaryName)
        assertEquals(2, added.beneficiaryTypeCde)
        assertEquals("IL", added.state)
        assertEquals("Child", added.applicantRelation)
        assertEquals("123456789", added.beneficiarySsn)
    }

    @Test
    fun formWithMissingFieldsShowsTheirErrorsAndSendsNothing() {
        val activity = openSignedIn(server)
        activity.getViewModel<ViewBeneficiariesViewModel>().apply {
            setAddingContingent(false)
            setAddingBeneficiary(true)
        }
        activity.open(R.id.add_beneficiary_fragment, AddBeneficiaryFragmentArgs(account).toBundle())
        activity.findViewById<EditText>(R.id.last_name_edit).setText("Sam Demo")
        activity.findViewById<EditText>(R.id.zip_edit).setText("627")

        activity.findViewById<Button>(R.id.save_button).performClick()
        // The test waits for the zip error before reading the other fields, so every error is
        // checked after validation has run.
        waitFor { activity.findViewById<EditText>(R.id.zip_edit).error != null }

        val error = activity.getString(R.string.beneficiary_field_error)
        assertEquals(null, activity.findViewById<EditText>(R.id.last_name_edit).error)
        assertEquals(error, activity.findViewById<EditText>(R.id.ssn_edit_text).error?.toString())
        assertEquals(error, activity.findViewById<EditText>(R.id.zip_edit).error?.toString())
        assertEquals(error, activity.findViewById<TextView>(R.id.relationship_button).error?.toString())
        // The store still holds just its one original beneficiary, which shows that the failed
        // validation sent nothing.
        assertEquals(1, server.store.employees.single().beneficiaries.size)
    }
}
