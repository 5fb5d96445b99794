/*
 * A Robolectric test of deleting the signed-in sign-in account, against a backend server in the
 * same process. After signIn it builds ActivityMain and opens the delete-account screen directly.
 * It confirms the hint dialog and polls until an activity has been started, then checks that the
 * activity is login and that the user "demo" is gone from the server.
 */
package com.caldavel.fismobile.settings

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavGraph
import backend.BackendServer
import com.caldavel.fismobile.signIn
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityLogin
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.apiUrls
import com.caldavel.fismobile.repository.model.user.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import repository.AppRepository

/** The settings row that deletes the signed-in user's sign-in account. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun deleteAccountRemovesTheUserAndSignsOut() {
        signIn(server)
        // The activity is built after signIn, so it starts already signed in.
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // The settings list waits for the click dispatchers, so the settings graph is entered at the row.
        activity.navController.graph = activity.navController.navInflater.inflate(R.navigation.main_graph).apply {
            (findNode(R.id.app_settings_graph) as NavGraph).setStartDestination(R.id.delete_account_fragment)
            setStartDestination(R.id.app_settings_graph)
        }
        // Running the main looper lets the newly set graph create its fragment and views before
        // the button is found.
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming first shows a hint dialog, not an immediate deletion.
        activity.findViewById<TextView>(R.id.btn_confirm).performClick()
        // The hint asks first: Yes deletes.
        val hint = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.delete_account_credentials_hint_desc), hint.findViewById<TextView>(android.R.id.message)!!.text.toString())
        hint.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The loop polls for up to ten seconds. Each round runs the main looper and sleeps
        // briefly, so the server call can answer and the app can start the next activity. Once the
        // deadline passes the assertion fails with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(activity).peekNextStartedActivity() == null) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The activity started after deletion is ActivityLogin.
        assertEquals(ActivityLogin::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The user "demo" has been removed from the server's users.
        assertFalse("demo" in server.store.users)
    }
}
