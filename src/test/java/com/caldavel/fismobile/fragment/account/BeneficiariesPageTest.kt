/*
 * Exercises the beneficiaries list reached through account_menu_fragment with the
 * VIEW_BENEFICIARIES action, using the store's single employee and first account. Tests seed or
 * read that employee's beneficiaries directly, since the same objects back the server's responses.
 * Share editing goes through the row view holders of beneficiary_list and the enabled state of
 * save_button. A row's delete_button opens a list dialog whose choices lead either to the
 * prefilled edit form or to a confirmation dialog that must survive recreating the activity.
 */
package com.caldavel.fismobile.fragment.account

import accountmenu.AccountArgs
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.open
import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.shown
import com.caldavel.fismobile.signIn
import com.caldavel.fismobile.tapTarget
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.withText
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The beneficiaries page of the demo HSA: shares edited and saved, a beneficiary edited. */
@RunWith(RobolectricTestRunner::class)
class BeneficiariesPageTest {
    private val server = BackendServer().start(0)
    /**
     * Changes made to this employee before the page opens are what the app loads, because the
     * server reads the same store.
     */
    private val employee = server.store.employees.single()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun beneficiariesPage(): ActivityMain = openSignedIn(server).apply {
        open(R.id.account_menu_fragment, AccountArgs(employee.accounts[0], AccountAction.VIEW_BENEFICIARIES).toBundle())
    }

    /**
     * The return can be null until the list is inflated, which is why the waits below use safe
     * calls on it.
     */
    private fun ActivityMain.rows() = findViewById<RecyclerView>(R.id.beneficiary_list)

    /** Types a share into a row, touched first as the user does. */
    private fun ActivityMain.share(row: Int, percent: String) {
        val input = rows().findViewHolderForAdapterPosition(row)!!.itemView.findViewById<EditText>(R.id.percent_input)
        // A synthetic ACTION_DOWN at the origin reaches the input before the text changes, and
        // idle() afterwards lets the page update save_button before it is read.
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        input.setText(percent)
        idle()
    }

    @Test
    fun sharesSaveOnlyWhenEachKindTotalsAHundred() {
        // With the store's own beneficiary, these two entries make three rows, and the final
        // assertion reads only the type-1 entries.
        employee.beneficiaries += ViewBeneficiaries("1 Oak St", null, "Child", "Riley Demo", "2", "***-**-8765", 1,
            "2015-06-18", "Springfield", "HSA-2024", false, "2024-01-05", 0, "IL", "1", "62701")
        employee.beneficiaries += ViewBeneficiaries("1 Oak St", null, "Other", "Sam Demo", "3", "***-**-1111", 2,
            "1990-01-01", "Springfield", "HSA-2024", false, "2024-01-05", 100, "IL", "1", "62701")
        val activity = beneficiariesPage()
        waitFor { activity.rows()?.adapter?.itemCount == 3 }
        // Shares are only editable after edit_button is tapped.
        activity.findViewById<View>(R.id.edit_button).performClick()
        idle()
        val save = activity.findViewById<View>(R.id.save_button)

        // An empty row 0 and row 0 at 70 alone both leave save disabled; adding row 1 at 30 gives
        // 70 + 30 = 100 and enables it.
        activity.share(0, "")
        assertFalse(save.isEnabled)
        activity.share(0, "70")
        assertFalse(save.isEnabled)
        activity.share(1, "30")
        waitFor { save.isEnabled }
        save.performClick()
        // Saving must leave the type-1 shares in the store as [70, 30], in list order.
        waitFor { employee.beneficiaries.filter { it.beneficiaryTypeCde == 1 }.map { it.percentage } == listOf(70, 30) }
    }

    @Test
    fun editedBeneficiaryIsUpdated() {
        // Home, the HSA's page, its menu, View beneficiaries
        val activity = openSignedIn(server)
        // The first pager card has to show the HSA name before it is tapped, otherwise the click
        // could land on an empty page.
        waitFor { activity.findViewById<RecyclerView>(R.id.pager)?.getChildAt(0)?.texts()?.contains("Health Savings Account") == true }
        activity.findViewById<RecyclerView>(R.id.pager).getChildAt(0).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.account_menu_fragment }
        // On the account menu, back_btn is what brings up expanded_menu_contanier, where "View
        // beneficiaries" is found by its text.
        activity.findViewById<View>(R.id.back_btn).performClick()
        waitFor { activity.shown(R.id.expanded_menu_contanier) }
        withText(activity.findViewById(R.id.expanded_menu_contanier), "View beneficiaries").tapTarget().performClick()
        waitFor { activity.rows()?.adapter?.itemCount == 1 }
        // The row's delete_button opens a list of choices, and item 0 leads to
        // add_beneficiary_fragment filled with that beneficiary.
        activity.rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_button).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        waitFor { activity.navController.currentDestination?.id == R.id.add_beneficiary_fragment }
        // The prefilled birth date reads month/day/year.
        assertEquals("09/30/1986", activity.findViewById<TextView>(R.id.birth_date_view).text.toString())

        activity.findViewById<EditText>(R.id.address_line1_edit).setText("77 Pine Rd")
        activity.findViewById<EditText>(R.id.city_edit).setText("Chatham")
        activity.findViewById<EditText>(R.id.zip_edit).setText("62711")
        activity.findViewById<View>(R.id.save_button).performClick()
        // Only the address fields change, and the store must still hold a single beneficiary, so
        // the save updated the entry rather than adding one.
        waitFor { employee.beneficiaries.singleOrNull()?.run { listOf(addr1, city, zip) } == listOf("77 Pine Rd", "Chatham", "62711") }
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Beneficiary updated successfully",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun deleteConfirmationKeepsItsMessageAndButtonsWhenTheScreenTurns() {
        // The activity is built through a Robolectric controller rather than the shared helper,
        // because only the controller can recreate it.
        signIn(server)
        val controller = Robolectric.buildActivity(ActivityMain::class.java).setup()
        controller.get().open(R.id.account_menu_fragment, AccountArgs(employee.accounts[0], AccountAction.VIEW_BENEFICIARIES).toBundle())
        waitFor { controller.get().rows()?.adapter?.itemCount == 1 }
        controller.get().rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_button).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.isNotEmpty() == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        // recreate() runs the destroy and create cycle of a configuration change such as rotation.
        controller.recreate()
        // After recreation the latest dialog must be showing again with a "Cancel" button on
        // either its positive or its negative side, and with the message captured before.
        waitFor { (ShadowDialog.getLatestDialog() as AlertDialog).run { isShowing && listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE).any { getButton(it)?.text?.toString() == "Cancel" } } }
        assertEquals(message, ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }
}
