/*
 * Tests password recovery from the sign-in screen: the forgotten password dialog leads to the
 * security questions, and the answers decide between a new password and the server's error
 * message. setUp registers apiUrls for the server's base URL in Koin, and tearDown stops the
 * server and Koin. openChallenge is shared by both tests and returns once the second question has
 * text.
 */
package com.caldavel.fismobile.login

import com.caldavel.fismobile.idle
import com.caldavel.fismobile.screen
import com.caldavel.fismobile.tapInDialog
import com.caldavel.fismobile.waitFor
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityLogin
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.apiUrls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** Password recovery from the sign-in screen: the demo user's security questions, then a new password. */
@RunWith(RobolectricTestRunner::class)
class ChallengeTest {
    private val server = BackendServer().start(0)

    @Before
    fun setUp() = loadKoinModules(module { single { apiUrls(server.baseUrl) } })

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /** The demo user's forgotten password from the sign-in screen: the stand-in asks the security questions. */
    private fun openChallenge(): ActivityLogin {
        val activity = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        activity.findViewById<TextView>(R.id.login_button).performClick()
        idle()
        // The user id is filled in before forget password is tapped, and that dialog is then
        // confirmed with its positive button.
        activity.findViewById<TextView>(R.id.user_id_edit_text).text = "demo"
        activity.findViewById<TextView>(R.id.forget_password_but).performClick()
        idle()
        latestDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The nullable lookup keeps the condition false until the challenge screen exists.
        waitFor { activity.findViewById<TextView?>(R.id.question_text2)?.text?.isNotEmpty() == true }
        return activity
    }

    /**
     * as? gives null when there is no dialog or the latest one isn't an AlertDialog, so conditions
     * on it don't throw.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    @Test
    fun rightAnswersLeadToNewPasswordAndSignIn() {
        val activity = openChallenge()
        assertEquals("What was the name of your first pet?", activity.findViewById<TextView>(R.id.question_text1).text.toString())
        activity.findViewById<TextView>(R.id.answer_input1).text = "Rex"
        // The second answer is typed in lower case and is still accepted here.
        activity.findViewById<TextView>(R.id.answer_input2).text = "springfield"
        activity.findViewById<TextView>(R.id.submit_button).performClick()
        // The screen is identified by the shown fragment's class name.
        waitFor { activity.screen().javaClass.simpleName == "SigninChangePasswordFragment" }

        activity.findViewById<TextView>(R.id.password_edit_text).text = "NewPass1!"
        activity.findViewById<TextView>(R.id.continue_button).performClick()
        waitFor { latestDialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.change_password_password_changed_successfully),
            latestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The success dialog is confirmed, then button2 of the dialog that follows is tapped
        // before ActivityMain is started.
        latestDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        tapInDialog(android.R.id.button2)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent out of the queue that peek only looked at.
        assertEquals(ActivityMain::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The store's demo user must now hold the new password.
        assertEquals("NewPass1!", server.store.users.getValue("demo").password)
    }

    @Test
    fun wrongAnswerShowsServerMessage() {
        val activity = openChallenge()
        activity.findViewById<TextView>(R.id.answer_input1).text = "Rex"
        // The first answer is right and the second wrong, so one wrong answer is enough for
        // refusal.
        activity.findViewById<TextView>(R.id.answer_input2).text = "Chicago"
        activity.findViewById<TextView>(R.id.submit_button).performClick()
        waitFor { latestDialog()?.isShowing == true }
        assertEquals("The answers are not correct", latestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The app stays on the challenge screen after the refusal.
        assertEquals("SigninChallengeFragment", activity.screen().javaClass.simpleName)
    }
}
