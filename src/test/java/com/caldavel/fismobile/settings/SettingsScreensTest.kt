/*
 * Robolectric tests of the settings screens, using a server from demoSession and screens opened
 * with openMain, either at a graph or from the profile menu. They cover a settings row opening its
 * screen, and a password change through the second factor followed by a sign-in with the new
 * password. They also cover a message setting saving its delivery method and showing its help, and
 * a card's details showing and hiding on tap.
 */
package com.caldavel.fismobile.settings

import com.caldavel.fismobile.enterSecondFactorCode
import com.caldavel.fismobile.typedSignIn
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.tapInDialog
import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.openMain
import com.caldavel.fismobile.profileMenu
import com.caldavel.fismobile.tapTarget
import com.caldavel.fismobile.repository.model.notification.DeliveryMethodType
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings screens: settings rows, message settings, card list. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * demoSession supplies the server. tearDown stops it along with Koin.
     */
    private val server = demoSession()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun settingsRowOpensItsScreen() {
        val activity = openMain(R.id.app_settings_graph)
        val list = activity.findViewById<RecyclerView>(R.id.settings_list)
        // Rows exist only once the list has laid them out.
        waitFor { list.childCount > 0 }
        (withText(list, activity.getString(R.string.clear_username)).parent as View).performClick()
        idle()
        // After pending work has run, the row has moved the app to its screen.
        assertEquals(R.id.clear_username_fragment, activity.navController.currentDestination?.id)
    }

    /** Demo can receive a code, so the stand-in asks the second factor before the new password. */
    @Test
    fun changePasswordRowLeadsThroughTheCodeToTheNewPassword() {
        val activity = openMain().apply { profileMenu("Login settings") }
        val list = activity.findViewById<RecyclerView>(R.id.settings_list)
        waitFor { list.childCount > 0 }
        // tapTarget gives the view that takes the click for this label.
        withText(list, activity.getString(R.string.change_password)).tapTarget().performClick()
        // The stored user is kept, so the saved password can be checked later.
        val demo = server.store.users.getValue("demo")
        activity.enterSecondFactorCode(server)
        waitFor { activity.navController.currentDestination?.id == R.id.settings_change_password_fragment }
        // The new password is set directly on the field.
        activity.findViewById<TextView>(R.id.password_edit_text).text = "Demo5678!"
        activity.findViewById<View>(R.id.continue_button).performClick()
        val changed = activity.getString(R.string.change_password_password_changed_successfully)
        // The test waits for the success dialog by its message, since a different dialog may be
        // the latest before it.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == changed }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The test waits for both the stored password and the return to home. The dialog's
        // positive button ends the flow.
        waitFor { demo.password == "Demo5678!" && activity.navController.currentDestination?.id == R.id.home_fragment }
        // A later sign-in from the launcher with the new password opens home.
        val login = typedSignIn("demo", "Demo5678!")
        // android.R.id.button2 is an AlertDialog's negative button. Signing in is expected to open
        // a dialog here.
        tapInDialog(android.R.id.button2)
        // A sign-in with the new password succeeds: the login activity starts ActivityMain.
        waitFor { shadowOf(login).peekNextStartedActivity()?.component?.className == ActivityMain::class.java.name }
    }

    @Test
    fun messageSettingItemSavesTheDeliveryMethod() {
        val activity = openMain(R.id.message_settings_graph)
        val list = activity.findViewById<RecyclerView>(R.id.methods_list)
        waitFor { list.childCount > 0 }
        // Opens the CLAIMS item. The tap moves the app to that item's screen once pending work has
        // run.
        withText(list, "CLAIMS").performClick()
        idle()
        assertEquals(R.id.message_setting_item_fragment, activity.navController.currentDestination?.id)
        val grid = activity.findViewById<View>(R.id.delivery_methods_grid)
        // Choosing the mobile method saves it and returns to the message settings list.
        withText(grid, activity.getString(R.string.delivery_method_mobile)).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.message_settings_fragment }
        val claims = server.store.employees.first().notificationMethods.first { it.name == "CLAIMS" }
        // The CLAIMS method in the store now prefers mobile delivery.
        assertEquals(DeliveryMethodType.MOBILE, claims.preferredDeliveryMethod)
    }

    @Test
    fun messageSettingTitleTapShowsItsHelp() {
        val activity = openMain(R.id.message_settings_graph)
        val list = activity.findViewById<RecyclerView>(R.id.methods_list)
        waitFor { list.childCount > 0 }
        withText(list, "CLAIMS").performClick()
        idle()
        val layout = activity.findViewById<View>(R.id.method_layout)
        // Tapping the item's title adds its help text to the layout. The check runs straight after
        // the click, with no wait.
        withText(layout, "CLAIMS").performClick()
        assertTrue(layout.texts().contains("When a claim is paid or denied"))
    }

    @Test
    fun cardTapShowsAndHidesItsDetails() {
        val activity = openMain(R.id.cards_graph)
        val list = activity.findViewById<RecyclerView>(R.id.cards_list)
        // Two cards are listed. The first row's details are shown by the first tap.
        waitFor { list.childCount == 2 }
        list.getChildAt(0).performClick()
        waitFor { list.getChildAt(0).findViewById<TextView>(R.id.card_item_details).isShown }
        // The shown details include the expected text.
        assertTrue(list.getChildAt(0).texts().any { it.contains("2027-08") })
        list.getChildAt(0).performClick()
        // A second tap hides the details at once. The check runs with no wait.
        assertTrue(!list.getChildAt(0).findViewById<TextView>(R.id.card_item_details).isShown)
    }
}
