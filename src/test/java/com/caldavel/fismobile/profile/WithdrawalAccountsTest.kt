/*
 * Robolectric tests of the direct-deposit bank account forms, against a backend server in the same
 * process. The typing helpers fill the routing and account fields and their confirmations. The
 * tests cover a mismatch that is refused on the client, a profile save that leads to account
 * validation, and a bill-pay screen that does not update a view left behind when the shared
 * FeatureViewModel's profile changes.
 */
package com.caldavel.fismobile.profile

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.open
import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.text
import com.caldavel.fismobile.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import withdrawal.FeatureViewModel

/** The direct-deposit bank account: the profile's edit form, the opportunity's form. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalAccountsTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * Sets one field's text directly, with no key events.
     */
    private fun ActivityMain.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * The routing number is always typed the same in both of its fields. Only the account
     * confirmation can differ, and it defaults to the account number.
     */
    private fun ActivityMain.typeAccount(routing: String, account: String, accountConfirm: String = account) {
        type(R.id.routing_number_input, routing)
        type(R.id.routing_number_confirm_input, routing)
        type(R.id.account_number_input, account)
        type(R.id.account_number_confirm_input, accountConfirm)
    }

    @Test
    fun mismatchedConfirmationIsShownAndNothingSent() {
        val activity = openSignedIn(server, R.id.opportunity_withdrawal_account_fragment)
        // The account confirmation differs from the account number in its last digit.
        activity.typeAccount("021000021", "12345678", "12345670")
        activity.findViewById<View>(R.id.submit_button).performClick()
        // The mismatch error is asserted straight after the click with no wait. The store still
        // holds the masked number it started with, so nothing was sent.
        assertEquals(activity.getString(R.string.hsa_contribution_account_error_account_mismatch), activity.text(R.id.form_error))
        assertEquals("****6789", server.store.employees[0].profile.bankAccountNumber)
    }

    @Test
    fun profileAccountSavedThenValidated() {
        val activity = openSignedIn(server, R.id.edit_profile_reimbursement_graph)
        // open navigates by the edit-account action from the reimbursement graph.
        activity.open(R.id.edit_withdrawal_account_action)
        activity.typeAccount("021000021", "12345678")
        activity.findViewById<View>(R.id.submit_button).performClick()
        // The dialog appears after the save, and by then the store holds the full account number.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("12345678", server.store.employees[0].profile.bankAccountNumber)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.fragment_account_validation }
    }

    @Test
    fun billPayAccountScreenLeftForTheEditIsNotReboundWhenTheProfileChanges() {
        val activity = openSignedIn(server, R.id.bill_pay_withdrawal_account)
        // The bank name on the screen is bound from the stored profile first.
        waitFor { activity.findViewById<TextView?>(R.id.bank_name)?.text?.toString() == "First Demo Bank" }
        // A reference is kept to the view of the screen that is about to be left.
        val left = activity.findViewById<TextView>(R.id.bank_name)
        activity.open(R.id.bill_pay_edit_withdrawal_account)
        // The view model is taken from the activity, so the edit screen that is now open uses the
        // same instance.
        val viewModel = activity.getViewModel<FeatureViewModel>()
        // profileUser is replaced with a copy that has another bank name, as if the profile had
        // changed.
        viewModel.profileUser = viewModel.profileUser!!.copy(bankName = "Second Demo Bank")
        idle()
        // The left screen's view keeps the old name after all pending work has run, so it was not
        // bound again.
        assertEquals("First Demo Bank", left.text.toString())
    }
}
