/*
 * Covers the profile's Cards screen against the store's first employee. It checks the row labels,
 * the details and PIN dialog of an opened card, and a report that marks a card lost or stolen.
 * Reissuing that card then appends a third, inactive card, and activating it makes it active.
 * cards is the store's own list, so size and status are read from it after each action. openCard
 * and latestDialog each wait before returning, so callers get a row whose details are shown, or a
 * dialog that is new and showing.
 */
package com.caldavel.fismobile.profile

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.profileMenu
import com.caldavel.fismobile.repository.model.cards.CardStatus
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CardsTest {
    private val server = BackendServer().start(0)
    /**
     * The store's list itself, so the size and status assertions below read the server's state
     * directly.
     */
    private val cards = server.store.employees[0].cards

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * Looked up anew on every call, since the list view can change after navigation.
     */
    private fun ActivityMain.list() = findViewById<RecyclerView>(R.id.cards_list)

    /** Opens the card of row index, waiting for its details to show status. */
    private fun ActivityMain.openCard(index: Int, status: CardStatus): View {
        // Rows must match the store's count, so after the reissue the wait is for three rows.
        waitFor { list()?.childCount == cards.size }
        list().getChildAt(index).performClick()
        // The details text ends with two spaces and the status name. For CardStatus.LOST_STOLEN it
        // must end with "  LOST_STOLEN".
        waitFor { list().getChildAt(index).findViewById<TextView>(R.id.card_item_details).text.endsWith("  " + status.name) }
        return list().getChildAt(index)
    }

    private fun latestDialog(before: android.app.Dialog?): AlertDialog {
        // Compared by identity with the dialog captured before the click, so an older dialog that
        // is still the latest is not taken.
        waitFor { ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun cardDetailsAndPinShow() {
        val activity = openSignedIn(server).apply { profileMenu("Cards") }
        waitFor { activity.list()?.childCount == 2 }
        assertEquals(listOf("Jordan Demo ****4242", "Casey Demo ****5151"), activity.list().texts())

        val card = activity.openCard(0, CardStatus.ACTIVE)
        assertEquals("2027-08  ACTIVE", card.findViewById<TextView>(R.id.card_item_details).text.toString())
        // Captured before the click so latestDialog can tell the PIN dialog apart.
        val before = ShadowDialog.getLatestDialog()
        card.findViewById<View>(R.id.card_pin_button).performClick()
        assertEquals("1234", latestDialog(before).findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun reportedCardIsReissuedAndTheNewCardActivated() {
        val activity = openSignedIn(server).apply { profileMenu("Cards") }
        // The second row is reported, which opens the report destination.
        activity.openCard(1, CardStatus.ACTIVE).findViewById<View>(R.id.card_report_button).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.report_lost_stolen_card_fragment }
        activity.findViewById<View>(R.id.report_button).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.cards_fragment }
        assertEquals(CardStatus.LOST_STOLEN, cards[1].status)
        // Reporting changes the status only and adds no card.
        assertEquals(2, cards.size)

        val before = ShadowDialog.getLatestDialog()
        activity.openCard(1, CardStatus.LOST_STOLEN).findViewById<View>(R.id.card_reissue_button).performClick()
        latestDialog(before).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { cards.size == 3 }
        // The reissued card is appended at index 2 with dependentId D-1 and status INACTIVE.
        assertEquals("D-1", cards[2].dependentId)
        assertEquals(CardStatus.INACTIVE, cards[2].status)

        // Opened with INACTIVE, because openCard waits for the status the new card is stored with.
        activity.openCard(2, CardStatus.INACTIVE).findViewById<View>(R.id.card_activate_button).performClick()
        waitFor { activity.list().getChildAt(2).findViewById<TextView>(R.id.card_item_details).text.endsWith("  ACTIVE") }
        assertEquals(CardStatus.ACTIVE, cards[2].status)
    }
}
