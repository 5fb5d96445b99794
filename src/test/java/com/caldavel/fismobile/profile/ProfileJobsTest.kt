/*
 * Robolectric tests of profile screens that are opened directly by destination, against a backend
 * server in the same process. One checks that edit profile fills from the stored e-mail and that
 * its direct-deposit row asks for the second factor. Two cover tax form delivery, which is driven
 * through TaxFormsFragment's static selectedAccount: one with no account held, one that saves a
 * change and confirms it.
 */
package com.caldavel.fismobile.profile

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.fragment.taxforms.TaxFormsFragment
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The profile jobs: edit profile's direct-deposit row, and tax form delivery. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun editProfileShowsTheProfileAndItsDirectDepositRowAsksForTheSecondFactor() {
        val activity = openSignedIn(server, R.id.edit_profile_fragment)
        val email = activity.findViewById<EditText>(R.id.email_input)
        // The e-mail field matching the stored e-mail shows the form has been filled from the
        // profile.
        waitFor { email.text.toString() == server.store.employees[0].profile.email }

        activity.findViewById<View>(R.id.direct_deposit_container).performClick()
        // The direct-deposit row leads to choosing how the second-factor code is delivered.
        waitFor { activity.navController.currentDestination?.id == R.id.two_factor_select_code_delivery_fragment }
    }

    @Test
    fun taxFormDeliveryOpenedWithNoAccountKeptShowsTheHsasWay() {
        // As after process death: the tax forms page's account is no longer held.
        TaxFormsFragment::class.java.getField("selectedAccount").set(null, null)
        // Even with selectedAccount set to null, the delivery grid still opens with EMAIL checked.
        val activity = openSignedIn(server, R.id.tax_form_graph)
        waitFor { (withText(activity.findViewById(R.id.grid_view), "EMAIL") as Checkable).isChecked }
    }

    @Test
    fun taxFormDeliveryIsSavedAndConfirmed() {
        val employee = server.store.employees.single()
        // Sets the static account to the employee's first HSA account before the screen opens.
        // `single()` above requires exactly one employee.
        TaxFormsFragment.selectedAccount = employee.accounts.first { it.isHSA }
        val activity = openSignedIn(server, R.id.tax_form_graph)
        val grid = activity.findViewById<View>(R.id.grid_view)
        waitFor { (withText(grid, "EMAIL") as Checkable).isChecked }

        // PAPER is chosen and submitted. The confirmation screen follows the save.
        withText(grid, "PAPER").performClick()
        activity.findViewById<View>(R.id.submit_button).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.tax_form_confirmation }

        // The store keeps the delivery choice per account, keyed by the selected account's
        // flexAccountId.
        assertEquals("PAPER", employee.taxFormDelivery[TaxFormsFragment.selectedAccount.flexAccountId])
        assertEquals("Your tax forms will be delivered by mail", activity.findViewById<TextView>(R.id.message_view).text)
        activity.findViewById<View>(R.id.done_button).performClick()
        // Done is pressed and pending work runs, then the app is expected to be on home.
        idle()
        assertEquals(R.id.home_fragment, activity.navController.currentDestination?.id)
    }
}
