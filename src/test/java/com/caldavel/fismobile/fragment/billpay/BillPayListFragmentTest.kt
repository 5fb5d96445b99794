/*
 * Checks the bill pay list against the backend's two recurring payments. One test cancels from the
 * list's cancel mode, one cancels from a payment's details, and one opens the details of a payment
 * that shows no cancel button. Both cancel paths confirm the AlertDialog's positive button. They
 * then wait first for the store and then for the row's status text to read CANCELED, and end by
 * asserting that no progress spinner is left over the content. spinnerShown is the shared probe
 * for that leftover overlay.
 */
package com.caldavel.fismobile.fragment.billpay

import com.caldavel.fismobile.signIn
import com.caldavel.fismobile.openMain
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.repository.model.payment.ViewBillPayItemStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BillPayListFragmentTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * Looks through the content frame's direct children for a ViewGroup whose first child is a
     * ProgressBar. A child that isn't a ViewGroup, or an empty one, gives null there and counts as
     * no spinner.
     */
    private fun ActivityMain.spinnerShown() = findViewById<ViewGroup>(android.R.id.content).let { content ->
        (0 until content.childCount).any { (content.getChildAt(it) as? ViewGroup)?.getChildAt(0) is ProgressBar }
    }

    @Test
    fun scheduledPaymentIsCancelledFromTheList() {
        signIn(server)
        val activity = openMain(R.id.bill_pay_list)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Two rows match the backend's two recurring payments.
        waitFor { list.adapter!!.itemCount == 2 }
        // Row 0 is the scheduled Springfield Orthodontics payment, the one that can be cancelled.
        assertEquals("Springfield Orthodontics", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.payee_name).text)

        // The menu's cancel entry shows the cancel button on the scheduled payment.
        withText(activity.findViewById(R.id.filter_menu), activity.getString(R.string.bill_pay_menu_cancel)).performClick()
        // Lets the list rebind with cancel buttons before row 0 is read again.
        idle()
        // The row's cancel button appears only after the menu entry is clicked, so it is looked up
        // afresh here.
        val cancel = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cancel_button)
        assertEquals(View.VISIBLE, cancel.visibility)
        cancel.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // payments[0] is taken as the store's record behind row 0.
        val payments = server.store.employees.single().recurringPayments
        // The store is checked first, then the row's status text, which changes only after the
        // list reloads.
        waitFor { payments[0].viewBillPayItemStatus == ViewBillPayItemStatus.CANCELED }
        waitFor {
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.status)?.text == "CANCELED"
        }
        // No progress overlay may be left on screen once the list shows the new status.
        assertFalse(activity.spinnerShown())
    }

    @Test
    fun cancellingFromTheDetailsReturnsToTheListWithoutSpinner() {
        signIn(server)
        val activity = openMain(R.id.bill_pay_list)
        waitFor { activity.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 2 }
        // Tapping row 0 opens the scheduled payment's details, where the cancel button is shown.
        activity.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        activity.findViewById<View>(R.id.cancel_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor {
            // Lookups stay nullable because, while navigating back, the list may be missing or not
            // yet bound.
            activity.findViewById<RecyclerView?>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0)
                ?.itemView?.findViewById<TextView>(R.id.status)?.text == "CANCELED"
        }
        assertFalse(activity.spinnerShown())
    }

    @Test
    fun tappingAPaymentOpensItsDetails() {
        signIn(server)
        val activity = openMain(R.id.bill_pay_list)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount == 2 }
        // Row 1 is Lakeside Physical Therapy, a payment with no cancel option.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()

        assertEquals(R.id.bill_pay_list_item_details, activity.navController.currentDestination?.id)
        assertEquals("Lakeside Physical Therapy", activity.findViewById<TextView>(R.id.payee_name).text)
        // Unlike row 0's scheduled payment, this payment's details hide the cancel button.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cancel_button).visibility)
    }
}
