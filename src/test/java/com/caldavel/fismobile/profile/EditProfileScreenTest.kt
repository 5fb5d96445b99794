/*
 * Robolectric tests drive the edit-profile screen against a backend server that runs in the same
 * process, and check both what the screen shows and what lands in the server's store. Each test
 * signs in and opens personal information from the profile menu. It taps edit and waits until the
 * form holds the stored city and the progress overlay has gone before it types anything. The
 * outcome of a save is read from three places: the navigation destination, the first employee's
 * profile in the store, and the identity of ShadowDialog's latest dialog. tearDown stops the
 * server and Koin, so every test starts with a fresh server and a fresh container.
 */
package com.caldavel.fismobile.profile

import com.caldavel.fismobile.enterSecondFactorCode
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.profileMenu
import com.caldavel.fismobile.text
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.withText
import com.caldavel.fismobile.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EditProfileScreenTest {
    /**
     * Port 0 lets the server pick a free port. Each test instance builds its own server with its
     * own store, so one test's edits never reach another.
     */
    private val server = BackendServer().start(0)
    /**
     * This is the record the editor changes, so the assertions read saved values straight from it
     * after a save.
     */
    private val employee = server.store.employees[0]

    @After
    fun tearDown() {
        // Koin is stopped as well, so the next test's sign-in starts with no global container left
        // over from this one.
        server.stop()
        stopKoin()
    }

    /**
     * A progress overlay is found by shape: a direct child of the content frame that is a
     * ViewGroup whose first child is a ProgressBar. A child that is not a ViewGroup, or an empty
     * one, never counts as an overlay, so an empty content frame gives true.
     */
    private fun ActivityMain.overlayGone() = findViewById<ViewGroup>(android.R.id.content).let { content ->
        (0 until content.childCount).none { (content.getChildAt(it) as? ViewGroup)?.getChildAt(0) is ProgressBar }
    }

    @Test
    fun noDialogWhenOnlyTheCityChanges() {
        val activity = openSignedIn(server).apply { profileMenu("Personal information") }
        activity.findViewById<View>(R.id.edit_profile_button).performClick()
        // The profile's reload has ended (no overlay) before the form is edited.
        waitFor { activity.findViewById<EditText>(R.id.city_input)?.text?.toString() == "Springfield" && activity.overlayGone() }
        activity.findViewById<EditText>(R.id.city_input).setText("Chatham")
        // The dialog seen before saving may be null if no dialog has shown yet. assertSame later
        // compares against this exact reference.
        val before = ShadowDialog.getLatestDialog()
        activity.findViewById<View>(R.id.save_button).performClick()
        // Back on the profile, whose reload the editor started as it closed: no progress overlay stays up.
        waitFor { activity.navController.currentDestination?.id == R.id.profile_fragment && activity.overlayGone() }
        // The new city has reached the server's store, which proves the save went through.
        assertEquals("Chatham", employee.profile.city)
        // The latest dialog is still the same instance, so saving a city-only change opened no
        // dialog.
        assertSame(before, ShadowDialog.getLatestDialog())
    }

    @Test
    fun emptyCityAndEmailShowTheirErrors() {
        val activity = openSignedIn(server).apply { profileMenu("Personal information") }
        activity.findViewById<View>(R.id.edit_profile_button).performClick()
        // The profile's reload has ended (no overlay) before the form is edited.
        waitFor { activity.findViewById<EditText>(R.id.city_input)?.text?.toString() == "Springfield" && activity.overlayGone() }
        // Both fields are emptied, so the save must stop at local validation and send nothing.
        val city = activity.findViewById<EditText>(R.id.city_input).apply { setText("") }
        val email = activity.findViewById<EditText>(R.id.email_input).apply { setText("") }
        activity.findViewById<View>(R.id.save_button).performClick()
        // The test waits until each field carries its own required message. City and e-mail use
        // different string resources.
        waitFor {
            city.error?.toString() == activity.getString(R.string.dependent_editor_error_city_required) &&
                email.error?.toString() == activity.getString(R.string.edit_profile_validation_email_required)
        }
        // The editor stays open and the stored city keeps its old value, because nothing was sent.
        assertEquals(R.id.edit_profile_fragment, activity.navController.currentDestination?.id)
        assertEquals("Springfield", employee.profile.city)
    }

    @Test
    fun editsStayWhenTheReimbursementMethodIsChanged() {
        val activity = openSignedIn(server).apply { profileMenu("Personal information") }
        activity.findViewById<View>(R.id.edit_profile_button).performClick()
        // The profile's reload has ended (no overlay) before the form is edited.
        waitFor { activity.findViewById<EditText>(R.id.city_input)?.text?.toString() == "Springfield" && activity.overlayGone() }
        activity.findViewById<EditText>(R.id.city_input).setText("Chatham")
        // The direct-deposit row goes through the second-factor step before the reimbursement
        // methods grid appears.
        activity.findViewById<View>(R.id.direct_deposit_container).performClick()
        val card = activity.getString(R.string.reimbursement_method_card)
        // The code the server issued is entered, so the flow can go on to the methods grid.
        activity.enterSecondFactorCode(server)
        waitFor { activity.findViewById<View>(R.id.methods_grid)?.texts()?.contains(card) == true }
        // The card method is chosen and saved. That should lead back to the editor, not to the
        // profile.
        withText(activity.findViewById(R.id.methods_grid), card).performClick()
        activity.findViewById<View>(R.id.save_button).performClick()
        // The test waits for the editor to show again with the card as its reimbursement method.
        waitFor { activity.navController.currentDestination?.id == R.id.edit_profile_fragment && activity.text(R.id.reimbursement_method_text) == card }
        // The city typed before the detour is still in the form. The editor was not reloaded from
        // the stored profile, which still has the old city.
        assertEquals("Chatham", activity.text(R.id.city_input))
    }

    @Test
    fun mobileDialogWhenTheMobileNumberChanges() {
        val activity = openSignedIn(server).apply { profileMenu("Personal information") }
        activity.findViewById<View>(R.id.edit_profile_button).performClick()
        // The profile's reload has ended (no overlay) before the form is edited.
        waitFor { activity.findViewById<EditText>(R.id.city_input)?.text?.toString() == "Springfield" && activity.overlayGone() }
        // The dialog seen before saving is kept, so a new one can be told apart by reference.
        val before = ShadowDialog.getLatestDialog()
        activity.findViewById<EditText>(R.id.mobile_phone_input).setText("(217) 555-0199")
        activity.findViewById<View>(R.id.save_button).performClick()
        // `!==` compares references, so this passes as soon as any new dialog has been shown.
        waitFor { ShadowDialog.getLatestDialog() !== before }
        // The new dialog's message is the mobile-number update text, taken from the AlertDialog's
        // standard message view.
        assertEquals(activity.getString(R.string.personal_info_mob_number_update),
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun backKeyLeavesTheScreensOpenedFromOpportunities() {
        // With an empty e-mail and no insurance, the opportunities list offers both entries that
        // the loop below looks for.
        employee.profile = employee.profile.copy(email = "")
        employee.participant = employee.participant.copy(insurance = null)
        val activity = openSignedIn(server)
        waitFor { activity.findViewById<View>(R.id.opportunities).isShown }
        activity.findViewById<View>(R.id.opportunities_card).performClick()
        // This is a lambda, so each poll looks the view up again. Until the opportunities screen
        // is shown it returns null, and the child count falls back to 0.
        val list = { activity.findViewById<RecyclerView>(R.id.recycler_view) }
        // For each entry, the test opens its card, checks the screen it leads to, presses back,
        // and checks that it returned to opportunities before the next entry.
        for ((title, screen) in listOf("Add your e-mail address" to R.id.edit_profile_fragment, "Add your insurance" to R.id.insurance_provider_fragment)) {
            // The test waits until a laid-out row has the title, then clicks that row's card view.
            // `first` throws if the row has scrolled out in between.
            waitFor { (0 until (list()?.childCount ?: 0)).any { list().getChildAt(it).findViewById<TextView>(R.id.title).text.toString() == title } }
            (0 until list().childCount).map { list().getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.title).text.toString() == title }.findViewById<View>(R.id.card).performClick()
            waitFor { activity.navController.currentDestination?.id == screen }
            // Back goes through the activity's back dispatcher, the same path the back key takes.
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor { activity.navController.currentDestination?.id == R.id.opportunitiesFragment }
        }
    }
}
