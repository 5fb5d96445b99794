/*
 * Runs the login activity against a local backend, taps each sign-in link and checks the screen,
 * dialog or intent that follows. Every test gets its activity from tap, which clicks login_button
 * and then the chosen link, calling idle after each click. setUp binds the app's API URLs to this
 * test's server, and tearDown stops that server and Koin. Results are read through screen(), the
 * views shown, ShadowDialog and the intents recorded by the activity's shadow.
 */
package com.caldavel.fismobile.login

import android.content.Intent
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityLogin
import com.caldavel.fismobile.apiUrls
import com.caldavel.fismobile.fragment.contactus.ContactUsFragment
import com.caldavel.fismobile.fragment.login.ForgotUsernameFragment
import com.caldavel.fismobile.fragment.login.LoginProblemsFragment
import com.caldavel.fismobile.fragment.login.PrivacyAndSecurityFragment
import com.caldavel.fismobile.fragment.login.SignInUsersFragment
import com.caldavel.fismobile.fragment.login.TermsAndConditionsFragment
import com.caldavel.fismobile.fragment.signup.SignUpFragment
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.screen
import com.caldavel.fismobile.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The sign-in screen's links, through the first commit's listeners. */
@RunWith(RobolectricTestRunner::class)
class SignInLinksTest {
    /**
     * JUnit 4 creates a new instance for each test method, so each test starts its own server here
     * and tearDown stops it.
     */
    private val server = BackendServer().start(0)

    /**
     * Runs before each test and binds apiUrls to this instance's server.baseUrl, so the app's
     * requests go to the local backend started above.
     */
    @Before
    fun setUp() = loadKoinModules(module { single { apiUrls(server.baseUrl) } })

    @After
    fun tearDown() {
        server.stop()
        // Closes the global Koin context, dropping the binding to the server that was just
        // stopped.
        stopKoin()
    }

    /**
     * Builds a fresh ActivityLogin on every call, so each link is tapped on a new activity rather
     * than on the screen the previous link opened. login_button is clicked first, and the link is
     * then looked up on whatever that click shows.
     */
    private fun tap(link: Int): ActivityLogin {
        val activity = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        activity.findViewById<TextView>(R.id.login_button).performClick()
        idle()
        activity.findViewById<TextView>(link).performClick()
        idle()
        return activity
    }

    @Test
    fun eachLinkOpensItsScreen() {
        // Eight links, and two of them (sign_up_action and enroll_button) must both lead to
        // SignUpFragment. Each entry taps on its own new activity, and the first mismatch stops
        // the loop with a failed assertEquals.
        mapOf(
            R.id.sign_up_action to SignUpFragment::class.java, R.id.enroll_button to SignUpFragment::class.java,
            R.id.contact_us to ContactUsFragment::class.java, R.id.terms_and_conditions to TermsAndConditionsFragment::class.java,
            R.id.privacy_policy to PrivacyAndSecurityFragment::class.java, R.id.saved_users_button to SignInUsersFragment::class.java,
            R.id.forgot_username_button to ForgotUsernameFragment::class.java, R.id.login_problems_button to LoginProblemsFragment::class.java
        ).forEach { (link, screen) -> assertEquals(screen, tap(link).screen().javaClass) }
    }

    @Test
    fun contactDetailsShowAndCallUsDialsThemBeforeSignIn() {
        val contact = tap(R.id.contact_us)
        // Yields null for a view that is not shown, so a hidden field makes the compared lists
        // differ instead of matching on stale text.
        val shown = { id: Int -> contact.findViewById<TextView>(id).takeIf { it.isShown }?.text?.toString() }
        waitFor { listOf(R.id.phone_text, R.id.address_text, R.id.email_text).map(shown) ==
            listOf("1-800-555-0100", "100 Main Street, Springfield, IL 62701", "help@example.com") }
        // Opening the contact details must not raise any dialog.
        assertNull(ShadowDialog.getLatestDialog())

        // A second activity from a new tap, separate from the contact screen checked above.
        val problems = tap(R.id.login_problems_button)
        problems.findViewById<TextView>(R.id.action_view).performClick()
        // The dial URI must carry the same number the contact screen shows.
        // peekNextStartedActivity does not remove the intent, so the next line reads the same
        // intent again.
        waitFor { shadowOf(problems).peekNextStartedActivity()?.data == Uri.parse("tel:1-800-555-0100") }
        assertEquals(Intent.ACTION_DIAL, shadowOf(problems).peekNextStartedActivity().action)
    }

    @Test
    fun forgotUsernameIsSentByTheDoneKey() {
        val activity = tap(R.id.forgot_username_button)
        val email = activity.findViewById<TextView>(R.id.email_edit_text)
        email.text = "jordan.demo@example.com"
        // Sends the keyboard's Done action straight to the field, so the request is triggered
        // without any button click.
        email.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Waits until a dialog with a message view exists before the message is compared with the
        // string resource.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message) != null }
        assertEquals(activity.getString(R.string.forgot_username_sent),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }
}
