/*
 * Validates a bank account by entering three amounts, which are compared with the deposits the
 * store holds for its first employee. Amounts that are one cent off must show the failure message
 * and keep the form, with the profile flag still false. The same deposits in reverse order must
 * succeed, set the flag and return to the profile, where the validate button is gone. submit fills
 * the three inputs, clicks submit and returns the dialog that appears.
 */
package com.caldavel.fismobile.profile

import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.profileMenu
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.waitFor
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import backend.deposits
import com.caldavel.fismobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountValidationTest {
    private val server = BackendServer().start(0)
    /**
     * The same object the server works on, so the deposits and isBankAccountValidated are read
     * straight from it after each submit.
     */
    private val employee = server.store.employees[0]

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun submit(activity: com.caldavel.fismobile.activity.ActivityMain, amounts: List<Double>): AlertDialog {
        // Needs at least three amounts, or amounts[i] throws. Locale.US keeps a dot as the decimal
        // separator whatever the default locale: for example 0.12 + 0.01 is written as "0.13".
        listOf(R.id.first_amount_input, R.id.second_amount_input, R.id.third_amount_input).forEachIndexed { i, id ->
            activity.findViewById<EditText>(id).setText("%.2f".format(java.util.Locale.US, amounts[i]))
        }
        // The failure dialog is still the latest when the second submit runs, so a new dialog is
        // detected by identity (!==) against this one.
        val before = ShadowDialog.getLatestDialog()
        activity.findViewById<android.view.View>(R.id.submit_button).performClick()
        waitFor { ShadowDialog.getLatestDialog() !== before }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun wrongAmountsKeepTheFormAndTheDepositsValidateTheAccount() {
        val deposits = employee.deposits("direct-deposit")
        val activity = openSignedIn(server).apply { profileMenu("Personal information") }
        val validate = { activity.findViewById<android.view.View>(R.id.validate_account_button) }
        waitFor { validate().isShown }
        validate().performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.fragment_account_validation }

        // Every deposit plus one cent, so all three amounts are wrong.
        val failure = submit(activity, deposits.map { it + 0.01 })
        assertEquals(activity.getString(R.string.profile_account_validation_unsuccessful_message),
            failure.message())
        failure.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Dismissing the failure must leave the user on the validation form.
        assertEquals(R.id.fragment_account_validation, activity.navController.currentDestination?.id)
        assertFalse(employee.profile.isBankAccountValidated)

        // The reversed order must still succeed, so matching does not depend on which input holds
        // which deposit.
        val success = submit(activity, deposits.reversed())
        assertEquals(activity.getString(R.string.profile_account_validation_success_message),
            success.message())
        // The flag is already set while the success dialog is showing, before it is dismissed.
        assertTrue(employee.profile.isBankAccountValidated)
        success.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.profile_fragment && !validate().isShown }
    }

    /**
     * The !! fails the test if the dialog has no message view.
     */
    private fun AlertDialog.message() = findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
}
