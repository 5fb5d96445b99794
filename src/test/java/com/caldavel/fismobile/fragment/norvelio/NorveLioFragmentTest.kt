/*
 * Tests the online repayment screens of the main activity against a server that is created with
 * each test instance and signed into by each test itself. Two tests walk the real flow: from the
 * overview, with its transactions and overpayment hint, to a full repayment that leaves the
 * employee's balance at zero. The other tests first change the NorveLioViewModel or the store, or
 * move the repayment graph's start destination. Navigation then lands straight on the screen under
 * test. They check the confirmation, the enabled submit button for a validated bank account, and
 * the offer to open the profile when there is no bank account.
 */
package com.caldavel.fismobile.fragment.norvelio

import com.caldavel.fismobile.signIn
import com.caldavel.fismobile.openMain
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.open
import com.caldavel.fismobile.profileMenu
import com.caldavel.fismobile.waitFor
import android.widget.TextView
import androidx.navigation.NavGraph
import androidx.recyclerview.widget.RecyclerView
import app.norvelio.NorveLioViewModel
import app.profile.DependentsViewModel
import backend.BackendServer
import com.caldavel.fismobile.R
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import org.junit.After
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.caldavel.fismobile.activity.ActivityMain

@RunWith(RobolectricTestRunner::class)
class NorveLioFragmentTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun overviewListsTheActivityByDayUnderTheOverpaymentHint() {
        signIn(server)
        val activity = openMain(R.id.online_repayment_graph)
        val list = activity.findViewById<RecyclerView>(R.id.transactions_list)
        // The list and the hint must both be filled before any check runs.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 && activity.findViewById<TextView>(R.id.avoid_overpayment_text).text.isNotEmpty() }

        // Four entries on four service days, the deposit without one: a header before each.
        assertEquals(8, list.adapter!!.itemCount)
        // Position 0 is a day header, and its text must be two two-digit parts followed by 2024.
        assertEquals(true, (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.matches(Regex("\\d\\d/\\d\\d/2024")))
        assertEquals("To avoid overpaying, pay no more than $45.00.", activity.findViewById<TextView>(R.id.avoid_overpayment_text).text)
    }

    @Test
    fun wholeBalanceIsRepaidFromTheOverview() {
        signIn(server)
        val activity = openMain(R.id.online_repayment_graph)
        waitFor { activity.findViewById<TextView>(R.id.avoid_overpayment_text).text.isNotEmpty() }
        activity.findViewById<android.view.View>(R.id.submit_button).performClick()
        // The next screen must show the full balance due before the flow goes on.
        waitFor { activity.findViewById<TextView?>(R.id.balance_due)?.text?.contains("$45.00") == true }
        // The pay-full path uses the form's bank account, so the click waits until the view model
        // has one.
        waitFor { activity.getViewModel<NorveLioViewModel>().form.bankAccount != null }

        activity.findViewById<android.view.View>(R.id.pay_full_button).performClick()
        waitFor { activity.findViewById<TextView?>(R.id.amount_view)?.text?.isNotEmpty() == true }
        activity.findViewById<android.view.View>(R.id.pay_button).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.online_repayment_pay_success_fragment }
        // single() also checks that the store still holds exactly one employee.
        assertEquals(0.0, server.store.employees.single().balanceDue, 0.001)
    }

    @Test
    fun validatedDirectDepositUserMayPayOnceTheProfileIsLoaded() {
        signIn(server)
        // Only the validation flag of the stored profile changes.
        server.store.employees.single().apply { profile = profile.copy(isBankAccountValidated = true) }
        val activity = openMain().apply { profileMenu("Personal information") }
        // Opening personal information loads the user into DependentsViewModel, and the repayment
        // graph is opened only after that load.
        waitFor { activity.getViewModel<DependentsViewModel>().userResult.value != null }
        activity.open(R.id.online_repayment_graph)
        waitFor { activity.findViewById<TextView>(R.id.avoid_overpayment_text).text.isNotEmpty() }
        // With a validated account, submit is enabled and no warning is shown.
        assertEquals(true, activity.findViewById<android.view.View>(R.id.submit_button).isEnabled)
        assertEquals(false, activity.findViewById<android.view.View>(R.id.warning_layout).isShown)
    }

    @Test
    fun successShowsTheAmountAndTheServersConfirmation() {
        signIn(server)
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // The amount is set on the activity's view model before navigation, so the success screen
        // reads 20.0.
        activity.getViewModel<NorveLioViewModel>().form.amount = 20.0
        (activity.navController.graph.findNode(R.id.online_repayment_graph) as NavGraph)
            .setStartDestination(R.id.online_repayment_pay_success_fragment)
        activity.navController.navigate(R.id.online_repayment_graph)
        // idle runs the pending navigation so that the success fragment's views exist.
        idle()
        val message = activity.findViewById<TextView>(R.id.message_view)
        waitFor { message.text.isNotEmpty() }

        assertEquals("$20.00", activity.findViewById<TextView>(R.id.amount_view).text)
        // The confirmation text comes from the server, which is why the test waited for the
        // message.
        assertEquals("Your repayment of $20.00 was submitted.", message.text)
    }

    @Test
    fun payingWithNoBankAccountOffersTheProfile() {
        signIn(server)
        // With no repayment accounts in the store, the server has none to offer.
        server.store.employees.single().repaymentAccounts.clear()
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // A balance of 45.0 and no bank account in the form set up the case where paying needs the
        // profile.
        activity.getViewModel<NorveLioViewModel>().apply { balanceDue = 45.0; form.bankAccount = null }
        (activity.navController.graph.findNode(R.id.online_repayment_graph) as NavGraph).setStartDestination(R.id.repayment_pay)
        activity.navController.navigate(R.id.online_repayment_graph)
        idle()
        activity.findViewById<android.view.View>(R.id.pay_amount_button).performClick()
        val amount = activity.findViewById<android.widget.EditText>(R.id.amount_input)
        waitFor { amount.isShown }
        amount.setText("20")
        // The Done action on the keyboard submits the amount, with no button press.
        amount.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        // The entered 20 is already stored as the part amount when the dialog appears.
        assertEquals(20.0, activity.getViewModel<NorveLioViewModel>().payment.partAmount, 0.0)

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The destination is somewhere inside the profile graph, so the test checks its parent's
        // id.
        waitFor { activity.navController.currentDestination?.parent?.id == R.id.profile_graph }
    }
}
