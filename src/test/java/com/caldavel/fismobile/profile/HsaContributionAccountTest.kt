/*
 * A Robolectric test of adding an HSA contribution bank account from the personal information
 * screen, against a backend server in the same process. It fills the form, sees a routing number
 * refused on the client, then corrects it. It checks that the details screen and the server's
 * store both hold the new bank name.
 */
package com.caldavel.fismobile.profile

import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.profileMenu
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.text
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import backend.BackendServer
import com.caldavel.fismobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HsaContributionAccountTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun newContributionAccountIsSavedAndShown() {
        val activity = openSignedIn(server).apply { profileMenu("Personal information") }
        activity.findViewById<View>(R.id.add_hsa_account_button).performClick()
        // The form screen is reached first. The next wait covers the account list, which loads
        // after the form appears.
        waitFor { activity.navController.currentDestination?.id == R.id.hsa_contributions_account_form_fragment }
        // The HSA to fund is chosen once the accounts are loaded and listed.
        waitFor { activity.findViewById<Spinner>(R.id.hsa_account_spinner).count > 0 }
        // A local helper that sets the text of one field on the form.
        fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
        type(R.id.bank_name_input, "Second Demo Bank")
        type(R.id.account_number_input, "55551234")
        type(R.id.confirm_account_number_input, "55551234")
        type(R.id.routing_number_input, "011000016")
        type(R.id.confirm_routing_number_input, "011000016")
        // Running the pending main-looper work lets the form react to the typed text before submit
        // is pressed.
        idle()
        // The first routing number is refused. The error text is asserted straight after the click
        // with no wait, so this check happens on the client.
        activity.findViewById<View>(R.id.submit_button).performClick()
        assertEquals(activity.getString(R.string.hsa_contribution_account_error_routing), activity.text(R.id.error_text))

        // Only the last digit changes. Both routing fields are retyped, since they must match.
        type(R.id.routing_number_input, "011000015")
        type(R.id.confirm_routing_number_input, "011000015")
        activity.findViewById<View>(R.id.submit_button).performClick()
        // After an accepted submit the app moves to the account details screen.
        waitFor { activity.navController.currentDestination?.id == R.id.hsa_contributions_account_details_fragment }

        assertEquals("Second Demo Bank", activity.text(R.id.bank_name_text))
        // `single()` fails unless the store holds exactly one HSA account, so the save added one
        // record.
        assertEquals("Second Demo Bank", server.store.employees[0].hsaAccounts.single().bankName)
    }
}
