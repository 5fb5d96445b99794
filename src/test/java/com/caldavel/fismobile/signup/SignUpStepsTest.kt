/*
 * Tests two flows that start on ActivityLogin under Robolectric, each against its own
 * BackendServer. openLogin must come first in every test, because it loads the Koin module with
 * the server's address before building the activity. The reset test puts the newcomers into the
 * store before opening, so that casey exists. It then calls requestCode twice: once to see a wrong
 * code rejected, and once to carry the real code through to a new password, a sign-in and a token
 * in the store.
 */
package com.caldavel.fismobile.signup

import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityLogin
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.apiUrls
import com.caldavel.fismobile.fragment.signup.SignUpFragment
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.screen
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.tapInDialog
import com.caldavel.fismobile.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

/** The sign-up's first step from the landing screen, and a forgotten password reset by a code. */
@RunWith(RobolectricTestRunner::class)
class SignUpStepsTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun openLogin(): ActivityLogin {
        loadKoinModules(module { single { apiUrls(server.baseUrl) } })
        return Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
    }

    @Test
    fun continueWaitsForTheNamesAndNumber() {
        val activity = openLogin()
        activity.findViewById<TextView>(R.id.signup_button).performClick()
        idle()
        assertTrue(activity.screen() is SignUpFragment)
        val continueButton = activity.findViewById<TextView>(R.id.continue_button)
        assertFalse(continueButton.isEnabled)
        activity.findViewById<TextView>(R.id.primary_field).text = "Jordan"
        activity.findViewById<TextView>(R.id.secondary_field).text = "Demo"
        // The two names alone leave the button disabled; only the number "1001" enables it, so all
        // three fields are required.
        assertFalse(continueButton.isEnabled)
        activity.findViewById<TextView>(R.id.number_field).text = "1001"
        assertTrue(continueButton.isEnabled)
    }

    /** Casey's forgotten password from the sign-in screen, to the code screen (Casey has no security questions). */
    private fun ActivityLogin.requestCode(): String {
        // This must be called on the sign-in screen, which holds the user id field. The test
        // reaches that screen by tapping login_button the first time and by going back the second
        // time.
        findViewById<TextView>(R.id.user_id_edit_text).text = "casey"
        findViewById<TextView>(R.id.forget_password_but).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The first option is checked only after it shows text, so that it has loaded.
        waitFor { findViewById<TextView?>(R.id.first_option_check_box)?.text?.isNotEmpty() == true }
        findViewById<CheckBox>(R.id.first_option_check_box).isChecked = true
        findViewById<TextView>(R.id.primary_button).performClick()
        waitFor { server.store.users.getValue("casey").code != null && findViewById<TextView?>(R.id.code_input) != null }
        // This is the code the store holds for casey after the wait, and the one the test later
        // types to pass.
        return server.store.users.getValue("casey").code!!
    }

    @Test
    fun forgottenPasswordByCodeSignsInWithTheNewPassword() {
        server.store.addNewcomers()
        val activity = openLogin()
        activity.findViewById<TextView>(R.id.login_button).performClick()
        idle()
        // The wrong code only has to differ from the real one: a real "000000" gives "111111", and
        // any other code gives "000000".
        val wrong = if (activity.requestCode() == "000000") "111111" else "000000"
        assertEquals(activity.getString(R.string.sign_up_verification_confirmation_enter_sms_code),
            activity.findViewById<TextView>(R.id.enter_code_text).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.contact_text).text.contains("0303"))
        activity.findViewById<TextView>(R.id.code_input).text = wrong
        activity.findViewById<TextView>(R.id.confirm_button).performClick()
        // This searches every text under the window for the error message, not one particular
        // view.
        waitFor { activity.getString(R.string.two_fa_code_not_valid) in activity.window.decorView.texts() }
        // Going back returns to the sign-in screen, where requestCode starts over; the code used
        // afterwards comes from the second request.
        activity.onBackPressed()
        idle()
        val code = activity.requestCode()
        activity.findViewById<TextView>(R.id.code_input).text = code
        activity.findViewById<TextView>(R.id.confirm_button).performClick()
        waitFor { activity.screen().javaClass.simpleName == "SigninChangePasswordFragment" }
        activity.findViewById<TextView>(R.id.password_edit_text).text = "Casey456!"
        activity.findViewById<TextView>(R.id.continue_button).performClick()
        val changed = activity.getString(R.string.change_password_password_changed_successfully)
        // as? gives null rather than throwing while another dialog, or none, is showing, so the
        // wait keeps polling.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == changed }
        assertEquals("Casey456!", server.store.users.getValue("casey").password)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        tapInDialog(android.R.id.button2)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // Unlike the user just signed up in SignUpSearchTest, casey lands on ActivityMain.
        assertEquals(ActivityMain::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(server.store.tokens.containsValue(server.store.users.getValue("casey")))
    }
}
