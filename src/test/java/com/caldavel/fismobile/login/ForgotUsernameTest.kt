/*
 * Tests the forgot-username screen against the server: a known e-mail leads to the sent message,
 * an unknown one to the server's User not found message. Each test loads the apiUrls binding
 * itself before building ActivityLogin, and they reach the screen differently: the first navigates
 * the NavHostFragment's controller straight to it, the second taps through the sign-in screen.
 */
package com.caldavel.fismobile.login

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityLogin
import com.caldavel.fismobile.apiUrls
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The forgot-username screen sends the user id of the demo user's e-mail address. */
@RunWith(RobolectricTestRunner::class)
class ForgotUsernameTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun knownEmailGetsUserId() {
        loadKoinModules(module { single { apiUrls(server.baseUrl) } })
        val activity = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        (activity.supportFragmentManager.findFragmentById(R.id.login_nav_host) as NavHostFragment)
            .navController.navigate(R.id.forgot_username_fragment)
        // Runs the main looper's pending tasks so navigation has finished before the e-mail field
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.email_edit_text).text = "jordan.demo@example.com"
        activity.findViewById<TextView>(R.id.submit_button).performClick()
        // Ten second deadline; the assert in the loop fails once it passes with no dialog.
        val end = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog() == null) {
            assertTrue(System.currentTimeMillis() < end)
            // Each round runs queued main looper tasks, then sleeps 10 ms so work off the main
            // looper can progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Any dialog ends the loop, so the message text is what decides the test.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(activity.getString(R.string.forgot_username_sent), message.text.toString())
    }

    @Test
    fun unknownEmailShowsTheBackendsMessage() {
        loadKoinModules(module { single { apiUrls(server.baseUrl) } })
        val activity = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        activity.findViewById<TextView>(R.id.login_button).performClick()
        idle()
        activity.findViewById<TextView>(R.id.forgot_username_button).performClick()
        idle()
        activity.findViewById<TextView>(R.id.email_edit_text).text = "nobody@example.com"
        activity.findViewById<TextView>(R.id.submit_button).performClick()
        // The lambda reads the latest dialog anew on each check, and its null-safe calls make the
        // condition false while there is none.
        val message = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        waitFor { message() == "User not found" }
    }
}
