/*
 * Drives the account activity list and the screens it leads to through real views. Each test signs
 * in, opens the account activity graph and waits until the Dental cleaning row is drawn, then acts
 * by visible text. tap() climbs from the text to the nearest ancestor that takes clicks, and at()
 * compares the nav controller's current destination. The tall screen qualifier lays out every row,
 * so withText can reach entries that a normal screen would leave off.
 */
package com.caldavel.fismobile.fragment.accountactivity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.openMain
import com.caldavel.fismobile.signIn
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import screens.MarkAsPaidArgs
import widget.ExpenseDetailsView
import java.io.File

/** The activity list and details screens and the dispatcher's branches they use; a tall screen shows every entry. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class AccountActivityScreensTest {
    /**
     * Built with each test instance, so each test talks to its own backend and store.
     */
    private val server = BackendServer().start(0)
    private lateinit var screen: ActivityMain

    @Before
    fun openList() {
        signIn(server)
        screen = openMain(R.id.account_activity_graph)
        // withText throws when no view shows the text, and runCatching turns that into false until
        // the list has drawn.
        waitFor { screen.window.decorView.let { root -> runCatching { withText(root, "Dental cleaning") }.isSuccess } }
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /** Taps the text's row, or the text itself where it takes taps. */
    private fun tap(text: String) {
        var view: View = withText(screen.window.decorView, text)
        // If no ancestor has a click listener, the loop climbs past the decor view to a parent
        // that isn't a View, and the cast stops the test with an exception.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // Runs the work the click queued, such as a navigation, before the caller checks the
        // result.
        idle()
    }

    /**
     * A null current destination counts as not being at the destination.
     */
    private fun at(destination: Int) = screen.navController.currentDestination?.id == destination

    @Test
    fun anEntryOpensItsDetailsAndTheSummary() {
        tap("Office visit")
        waitFor { at(R.id.account_activity_details_fragment) }
        assertEquals("Office visit", screen.findViewById<TextView>(R.id.description).text.toString())

        // The details screen's action button leads on to the summary screen.
        screen.findViewById<TextView>(R.id.action_button).performClick()
        waitFor { at(R.id.account_activity_summary_fragment) }
    }

    @Test
    fun summarySectionHeaderFoldsAndUnfoldsItsLines() {
        // The section view is built on its own, outside any layout, and the dispatcher is given it
        // directly.
        val section = ExpenseDetailsView(screen)
        // The first argument selects which branch onClick takes; the asserts below tie that branch
        // to the section's fold toggle.
        val header = app.profile.ui.ClickDispatcher(14, section)
        header.onClick(section)
        // The first click folds the section (details GONE, isExpanded false), which shows the
        // section starts unfolded; the second click restores it.
        assertEquals(View.GONE to false, section.binding.summarySectionDetails.visibility to section.isExpanded)
        header.onClick(section)
        assertEquals(View.VISIBLE to true, section.binding.summarySectionDetails.visibility to section.isExpanded)
    }

    @Test
    fun markAsPaidTakesOnlyTheCheckedEntries() {
        // Mark as paid turns on a choosing mode, where tapping a row checks it rather than opening
        // it.
        tap("Mark as paid")
        tap("Dental cleaning")
        screen.findViewById<TextView>(R.id.mark_as_paid_button).performClick()

        waitFor { at(R.id.mark_as_paid_fragment) }
        // Reads the arguments the list passed to the mark-as-paid destination from the current
        // back stack entry.
        val args = MarkAsPaidArgs.fromBundle(screen.navController.currentBackStackEntry!!.arguments!!)
        // Only the entry tapped, Dental cleaning's expense X-5004, is passed on.
        assertEquals(listOf("X-5004"), args.items.map { it.claimId })
    }

    @Test
    fun aReceiptChosenFromTheGalleryIsAttachedToTheClaim() {
        // Add receipt switches the list to choosing a claim, and tapping Office visit then opens
        // the receipt source dialog.
        tap("Add receipt")
        tap("Office visit")
        val host = screen.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        // The dialog is a child of the nav host's primary fragment, two fragment managers down.
        // single() fails if that fragment holds any other child.
        val dialog = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single() as DialogFragment
        // The second choice of the receipt dialog: a picture from the gallery.
        (dialog.requireDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Lets the gallery request start, so it can be read back from the shadow.
        idle()

        // A small real file in the cache gives the returned Uri something readable.
        val picture = File(screen.cacheDir, "receipt.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Robolectric records the started request, and answering that same intent with RESULT_OK
        // and the file's Uri completes the pick.
        val request = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        waitFor { at(R.id.attach_receipt_confirmation_fragment) }
        // getValue throws when no image is stored under C-5002, the claim behind Office visit, and
        // the stored name must be the picked file's name.
        val stored = server.store.employees.single().claimImages.getValue("C-5002")
        assertEquals("receipt.png", stored.fileName)
        // Beyond the stored image, the claim's own activity entry must now list a receipt.
        assertTrue(server.store.employees.single().activity.single { it.claimId == "C-5002" }.receipts.isNotEmpty())
    }
}
