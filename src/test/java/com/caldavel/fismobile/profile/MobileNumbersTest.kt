/*
 * Robolectric tests of the mobile-number screens in the communication settings, against a backend
 * server in the same process. One test deletes the stored number from the edit screen. The other
 * adds a number, sees an empty entry refused, enters a wrong code and then the right one, and
 * checks that the alerts sign-up opportunity disappears once the number is verified.
 */
package com.caldavel.fismobile.profile

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.profileMenu
import com.caldavel.fismobile.repository.model.notification.MobilePhone
import com.caldavel.fismobile.repository.model.opportunity.OpportunityType
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The mobile numbers of the message settings: deleted on the edit screen, added and verified on the add screen. */
@RunWith(RobolectricTestRunner::class)
class MobileNumbersTest {
    private val server = BackendServer().start(0)
    /**
     * The store record whose mobilePhones, mobileCodes and opportunities the tests read and
     * change.
     */
    private val employee = server.store.employees[0]

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun numberIsDeletedOnTheEditScreen() {
        val activity = openSignedIn(server).apply { profileMenu("Communication settings") }
        activity.findViewById<View>(R.id.edit_mobile_number_button).performClick()
        val numbers = { activity.findViewById<LinearLayout>(R.id.numbers_list) }
        // The list is loaded when its texts are the stored number followed by that row's Edit and
        // Delete labels.
        waitFor { numbers()?.texts() == listOf("2175550101", "Edit", "Delete") }

        withText(numbers(), "Delete").performClick()
        // Deleting empties both the list on screen and the store's list.
        waitFor { numbers().childCount == 0 }
        assertEquals(emptyList<MobilePhone>(), employee.mobilePhones)
    }

    @Test
    fun emptyNumberIsRefusedAndTheCodeSentVerifiesAnAddedOne() {
        // With no numbers stored, the alerts sign-up opportunity is offered. The assertion makes
        // sure of that before the test goes on.
        employee.mobilePhones.clear()
        assertTrue(employee.opportunities().any { it.type == OpportunityType.SIGN_UP_FOR_ALERTS })
        val activity = openSignedIn(server).apply { profileMenu("Communication settings") }
        activity.findViewById<View>(R.id.add_mobile_number_button).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.message_settings_add_mobile_number_fragment }

        val phone = activity.findViewById<EditText>(R.id.phone_input)
        // Sending with the field left empty sets the field's required error.
        activity.findViewById<View>(R.id.send_button).performClick()
        waitFor { phone.error != null }
        assertEquals(activity.getString(R.string.message_settings_mobile_required), phone.error.toString())
        // The refused send left the profile's own mobile number unchanged.
        assertEquals("217-555-0101", employee.profile.mobileNumber)

        // A formatted number is typed. The store is expected to keep only its digits.
        phone.setText("(217) 555-0199")
        activity.findViewById<View>(R.id.send_button).performClick()
        waitFor { activity.findViewById<View>(R.id.verify_button).isShown }
        // Sending stores the number with isVerified at its default, and the verify step appears.
        assertEquals(listOf(MobilePhone("2175550199")), employee.mobilePhones)

        // Appending a digit to the code the server issued makes a code that cannot match.
        activity.findViewById<EditText>(R.id.code_input).setText(employee.mobileCodes.getValue("2175550199") + "0")
        activity.findViewById<View>(R.id.verify_button).performClick()
        // The server's refusal names the number the code was sent to and is shown in a dialog.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() ==
            "The code is not the one sent to 2175550199" }
        // Entering the issued code as it is should verify the number.
        activity.findViewById<EditText>(R.id.code_input).setText(employee.mobileCodes.getValue("2175550199"))
        activity.findViewById<View>(R.id.verify_button).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.message_settings_fragment }
        // Running the pending main-looper work lets anything started by the verification finish
        // before the store is read.
        idle()
        assertEquals(listOf(MobilePhone("2175550199", isVerified = true)), employee.mobilePhones)
        // Once a number is verified, the alerts sign-up opportunity is no longer offered.
        assertTrue(employee.opportunities().none { it.type == OpportunityType.SIGN_UP_FOR_ALERTS })
    }
}
