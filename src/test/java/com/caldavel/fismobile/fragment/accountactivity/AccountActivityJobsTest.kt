/*
 * Drives the account activity list through its visible texts: paying a claim, the filter sheet,
 * the horizontal menu, marking an entry as paid and opening a receipt. Each test signs in, opens
 * account_activity_graph and waits for the seeded "Dental cleaning" entry before acting. Views are
 * found by their text through withText, and tap climbs to the nearest clickable ancestor, so the
 * tests do not depend on view ids inside rows. Navigation results are checked against
 * navController destinations, and server effects against the store.
 */
package com.caldavel.fismobile.fragment.accountactivity

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.claim.BillingViewModel
import app.webview.ClaimsPortalArgs
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.openMain
import com.caldavel.fismobile.signIn
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.util.Base64

/** The activity list's jobs: pay a claim, filter, mark as paid, see a receipt; a tall screen shows every entry. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class AccountActivityJobsTest {
    private val server = BackendServer().start(0)
    /**
     * It is set in openList before each test, after sign-in.
     */
    private lateinit var screen: ActivityMain

    @Before
    fun openList() {
        signIn(server)
        screen = openMain(R.id.account_activity_graph)
        waitFor { shows("Dental cleaning") }
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * withText throws when no view has the text, so success of runCatching stands for "shown".
     */
    private fun shows(text: String, root: View = screen.window.decorView) = runCatching { withText(root, text) }.isSuccess

    /** Taps the text's row, or the text itself where it takes taps. */
    private fun tap(text: String, root: View = screen.window.decorView) {
        var view: View = withText(root, text)
        // The climb stops at the first view with a click listener, or at a CheckBox, which handles
        // its own clicks.
        while (!view.hasOnClickListeners() && view !is CheckBox) view = view.parent as View
        view.performClick()
        idle()
    }

    /**
     * The check compares the current destination's id, and a null destination counts as not there.
     */
    private fun at(destination: Int) = screen.navController.currentDestination?.id == destination

    @Test
    fun payClaimOpensThePortalAtTheEntry() {
        // "Pay claim" puts the list into a picking mode, and the next tapped entry is the claim
        // sent to the portal.
        tap("Pay claim")
        tap("Office visit")
        waitFor { at(R.id.claims_portal) }
        // The portal receives the tapped entry through its navigation arguments.
        assertEquals("C-5002", ClaimsPortalArgs.fromBundle(screen.navController.currentBackStackEntry!!.arguments!!).item!!.claimId)
    }

    @Test
    fun filtersOfferTheLoadedValuesAndActionRequiredNarrowsTheList() {
        tap("Filter")
        val sheet = (ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView
        // The sheet offers providers taken from the loaded entries.
        assertEquals(true, shows("Springfield Family Clinic", sheet))
        // The amount input is found as the first EditText among the siblings of the amount label.
        val amountFrom = (withText(sheet, screen.getString(R.string.filter_dialog_amount)).parent as android.view.ViewGroup)
            .let { group -> (0 until group.childCount).map { group.getChildAt(it) } }.filterIsInstance<EditText>().first()
        amountFrom.setText("abc")
        // Invalid text is flagged as soon as it is typed, with no idle needed.
        assertEquals(screen.getString(R.string.filter_dialog_invalid_value), amountFrom.error?.toString())

        // Picking "action required: yes" and applying must drop "Office visit" but keep "Dental
        // cleaning".
        tap(screen.getString(R.string.filter_dialog_action_required_yes), sheet)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { !shows("Office visit") }
        assertEquals(true, shows("Dental cleaning"))
    }

    @Test
    fun menuOffersTheActionsOfTheFilteredEntries() {
        // Filters persist between openings of the sheet: after the first pass "Office visit" is
        // still listed, and after the second it must be gone.
        for (statuses in listOf(listOf("Pending"), listOf("Pending", "Eligible for reimbursement"))) {
            tap("Filter")
            val sheet = ShadowDialog.getLatestDialog() as AlertDialog
            statuses.forEach { tap(it, sheet.window!!.decorView) }
            sheet.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor { shows("Office visit") == (statuses.size == 1) }
        }
        // Only the dental cleaning is left: it can be marked as paid, but takes no receipt.
        assertEquals(listOf("Filter", "Pay claim", "Scheduled payments", "Add expense", "Mark as paid", "Historical activity"),
            screen.findViewById<View>(R.id.horizontal_menu).texts())
    }

    @Test
    fun cancelledSheetLeavesTheFiltersAsTheyWere() {
        tap("Filter")
        val sheet = ShadowDialog.getLatestDialog() as AlertDialog
        tap("Pending", sheet.window!!.decorView)
        sheet.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // Filter stays selected after Cancel: the first tap lets it go, the second opens the sheet.
        tap("Filter")
        tap("Filter")
        // After Cancel, the reopened sheet shows "Pending" unchecked, so the cancelled choice was
        // not kept.
        assertFalse((withText((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView, "Pending") as CheckBox).isChecked)
    }

    @Test
    fun entryMarkedAsPaidShowsSoOnReturn() {
        tap("Mark as paid")
        tap("Dental cleaning")
        screen.findViewById<View>(R.id.mark_as_paid_button).performClick()
        waitFor { at(R.id.mark_as_paid_fragment) }
        // "Yes" confirms on mark_as_paid_fragment, which then returns to the list.
        tap("Yes")
        waitFor { at(R.id.account_activity_fragment) }
        // The expected text is read from the store after the save, so the list must show the
        // status the server now holds for X-5004.
        val status = server.store.employees.single().activity.single { it.claimId == "X-5004" }.statusDescription!!
        waitFor { shows(status) }
    }

    @Test
    fun receiptPictureShowsInPlace() {
        tap("Pharmacy purchase")
        waitFor { at(R.id.account_activity_details_fragment) }
        // Receipt rows load after the details screen opens, so the click waits for the single row.
        waitFor { screen.findViewById<RecyclerView>(R.id.receipts_list).childCount == 1 }
        screen.findViewById<RecyclerView>(R.id.receipts_list).getChildAt(0).performClick()
        waitFor { at(R.id.claim_receipt_fragment) && screen.findViewById<ImageView>(R.id.receipt_image)?.drawable != null }
        // A picture that decodes must show in receipt_image with no dialog left open.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun receiptThatIsNoPictureLeavesTheScreenUp() {
        val images = server.store.employees.single().claimImages
        // The stored receipt for C-5001 is replaced with plain text encoded as base64.
        images["C-5001"] = images.getValue("C-5001").copy(base64 = Base64.getEncoder().encodeToString("scanned receipt".toByteArray()))
        tap("Pharmacy purchase")
        waitFor { screen.findViewById<RecyclerView?>(R.id.receipts_list)?.childCount == 1 }
        // A device ends the app on an uncaught exception; here the main thread's handler keeps it.
        var crash: Throwable? = null
        val previous = Thread.currentThread().uncaughtExceptionHandler
        // The previous handler is kept and restored in finally, so later code on this thread is
        // not affected by the swap.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        try {
            screen.findViewById<RecyclerView>(R.id.receipts_list).getChildAt(0).performClick()
            // The wait ends once the ViewModel has posted a receipt result, whatever that result
            // is.
            waitFor { screen.getViewModel<BillingViewModel>().receiptImageResult.value != null }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = previous
        }
        // No exception reached the handler, and the app stayed on the receipt screen.
        assertEquals(null, crash)
        assertTrue(at(R.id.claim_receipt_fragment))
    }
}
