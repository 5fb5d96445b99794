/*
 * Tests typed sign-in from ActivityLogin against a store with newcomers added: casey's text
 * message code, sam's first sign-in onboarding, a locked user's refusal, and that the code
 * delivery screen's option text isn't changed by a later view model update. Each test types
 * credentials through typedSignIn, then checks which activity was started and what the store's
 * sessions, onboarding or users hold.
 */
package com.caldavel.fismobile.login

import com.caldavel.fismobile.enterSecondFactorCode
import com.caldavel.fismobile.typedSignIn
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.profile.TwoFaViewModel
import backend.BackendServer
import backend.DemoStore
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityLogin
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.activity.ActivityOnboarding
import com.caldavel.fismobile.apiUrls
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.tapInDialog
import com.caldavel.fismobile.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-in from the launcher: the second factor where the participant's data asks it, onboarding on a first sign-in, the lock. */
@RunWith(RobolectricTestRunner::class)
class SecondFactorTest {
    /**
     * The casey and sam sign-ins below rely on the users that addNewcomers adds to the store.
     */
    private val server = BackendServer(DemoStore().addNewcomers()).start(0)

    @Before
    fun setUp() = loadKoinModules(module { single { apiUrls(server.baseUrl) } })

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }


    /**
     * Searches the texts of all views in the activity's window.
     */
    private fun ActivityLogin.shows(text: String) = text in window.decorView.texts()

    /** Casey's sign-in asks for a code by text message; the code typed is checked before the session serves. */
    private fun enterCode(code: (String) -> String): ActivityLogin {
        // code maps the code that was sent to the one typed.
        val activity = typedSignIn("casey", "Casey123!")
        activity.enterSecondFactorCode(server, "casey", code)
        return activity
    }

    @Test
    fun secondFactorCodeSignsIn() {
        // The identity lambda types the code exactly as sent.
        val activity = enterCode { it }
        tapInDialog(android.R.id.button2)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ActivityMain::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A session in the store must now belong to casey's employee.
        assertTrue(server.store.sessions.containsValue(server.store.users.getValue("casey").employee))
    }

    @Test
    fun wrongCodeIsRefusedOnTheCodeScreen() {
        // A sent 123456 is answered with 000000 and a sent 000000 with 111111, so the typed code
        // never matches.
        val activity = enterCode { if (it == "000000") "111111" else "000000" }
        waitFor { activity.shows(activity.getString(R.string.two_fa_code_not_valid)) }
        // nextStartedActivity is null when no activity was started.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(server.store.sessions.values.none { it == server.store.users.getValue("casey").employee })
    }

    @Test
    fun firstSignInStartsTheOnboarding() {
        val activity = typedSignIn("sam", "Sam12345!")
        tapInDialog(android.R.id.button2)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // Onboarding is queued before ActivityMain, and each nextStartedActivity call removes one
        // intent, so the order of these two asserts matters.
        val onboarding: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityOnboarding::class.java.name, onboarding.component!!.className)
        assertEquals(ActivityMain::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The test builds ActivityOnboarding from the captured intent itself.
        val steps = Robolectric.buildActivity(ActivityOnboarding::class.java, onboarding).setup().get()
        idle()
        steps.findViewById<TextView>(R.id.skip_button).performClick()
        // Skipping still records P-1002 in the store's onboarding.
        waitFor { "P-1002" in server.store.onboarding }
    }

    @Test
    fun lockedUserIsRefused() {
        // Three failures lock demo, so even the right password is refused.
        server.store.users.getValue("demo").failures = 3
        val activity = typedSignIn("demo", "Demo1234!")
        waitFor { activity.shows(activity.getString(R.string.login_unsuccessful)) }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun deliveryScreenLeftForTheCodeIsNotUpdatedWhenTheContactsChange() {
        val activity = typedSignIn("casey", "Casey123!")
        waitFor { activity.findViewById<TextView?>(R.id.first_option_check_box)?.text?.isNotEmpty() == true }
        val left = activity.findViewById<CheckBox>(R.id.first_option_check_box)
        val shown = left.text.toString()
        // Only the first option is checked before the primary button leads to the code screen.
        left.isChecked = true
        activity.findViewById<View>(R.id.primary_button).performClick()
        waitFor { activity.findViewById<TextView?>(R.id.code_input) != null }
        // The view model's message is changed after the delivery screen was left; that screen's
        // option text must stay as it was shown.
        activity.getViewModel<TwoFaViewModel>().verificationState.infoMessage.set("217-555-0199")
        assertEquals(shown, left.text.toString())
    }
}
