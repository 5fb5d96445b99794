/*
 * Drives a whole sign-up through ActivityLogin's screens under Robolectric, against a local
 * BackendServer, and then signs the new user in. The test reads server.store directly, both to
 * fetch the code the server issued and to check the user and token it created. Koin must receive
 * the module with the server's address before the activity is built. waitFor polls each condition,
 * because the screens and the store change only after the app's requests are answered.
 */
package com.caldavel.fismobile.signup

import com.caldavel.fismobile.typedSignIn
import android.widget.CheckBox
import android.widget.TextView
import backend.BackendServer
import backend.DemoStore
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityLogin
import com.caldavel.fismobile.activity.ActivityOnboarding
import com.caldavel.fismobile.apiUrls
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.screen
import com.caldavel.fismobile.tapInDialog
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

/** Sign-up from the landing screen: name and ZIP find the employee, a code sent by e-mail, the chosen credentials create the user, who then signs in. */
@RunWith(RobolectricTestRunner::class)
class SignUpSearchTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own server, which tearDown
     * stops.
     */
    private val server = BackendServer(DemoStore().addNewcomers()).start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun signUpCreatesAUserWhoSignsIn() {
        // This is loaded before the activity is built, so whatever the activity resolves during
        // setup already points at this server.
        loadKoinModules(module { single { apiUrls(server.baseUrl) } })
        val activity = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        activity.findViewById<TextView>(R.id.signup_button).performClick()
        idle()
        activity.findViewById<TextView>(R.id.primary_field).text = "Alex"
        activity.findViewById<TextView>(R.id.secondary_field).text = "Kim"
        activity.findViewById<TextView>(R.id.number_field).text = "62701"
        activity.findViewById<TextView>(R.id.continue_button).performClick()
        // This is a lambda, not a value. The check boxes exist only once the verification screen
        // shows, so each call looks them up again. It returns whichever of the two lists the
        // address, or null while neither does.
        val email = { listOf(R.id.first_option_check_box, R.id.second_option_check_box).map { activity.findViewById<CheckBox?>(it) }
            .firstOrNull { it?.text?.contains("alex@example.com") == true } }
        waitFor { activity.screen().javaClass.simpleName == "SignUpVerificationFragment" && email() != null }
        email()!!.isChecked = true
        activity.findViewById<TextView>(R.id.primary_button).performClick()
        waitFor { server.store.verifications.isNotEmpty() && activity.findViewById<TextView?>(R.id.code_input) != null }
        // single() throws unless the store holds exactly one verification, so this also checks
        // that one code was sent.
        activity.findViewById<TextView>(R.id.code_input).text = server.store.verifications.values.single().code
        activity.findViewById<TextView>(R.id.confirm_button).performClick()
        waitFor { activity.screen().javaClass.simpleName == "SignUpCredentialsFragment" }
        activity.findViewById<TextView>(R.id.user_id_errors_input).text = "alex@example.com"
        activity.findViewById<TextView>(R.id.user_id_form_input).text = "alexkim"
        // "alexkim" has 7 characters, and "Alex1234!" has 9 with uppercase, lowercase, digits and
        // a symbol, so both meet the rules SignUpFormTest checks.
        activity.findViewById<TextView>(R.id.password_form_input).text = "Alex1234!"
        activity.findViewById<TextView>(R.id.password_errors_input).text = "Alex1234!"
        idle()
        activity.findViewById<TextView>(R.id.next_button).performClick()
        // The user is saved under the chosen id and linked to E1004, the record matched by the
        // names and ZIP typed above.
        waitFor { server.store.users["alexkim"]?.employee?.employeeId == "E1004" }

        val signIn = typedSignIn("alexkim", "Alex1234!")
        tapInDialog(android.R.id.button2)
        waitFor { shadowOf(signIn).peekNextStartedActivity() != null }
        // A new user has not been through the onboarding: it starts over ActivityMain.
        assertEquals(ActivityOnboarding::class.java.name, shadowOf(signIn).nextStartedActivity.component!!.className)
        assertTrue(server.store.tokens.containsValue(server.store.users.getValue("alexkim")))
    }
}
