package com.caldavel.fismobile.signup

import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityLogin
import com.caldavel.fismobile.apiUrls
import com.caldavel.fismobile.fragment.signup.SignUpFragment
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.screen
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

/** The sign-up's first step from the landing screen, and the two-factor code screen of a forgotten password. */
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
        assertFalse(continueButton.isEnabled)
        activity.findViewById<TextView>(R.id.number_field).text = "1001"
        assertTrue(continueButton.isEnabled)
    }

    @Test
    fun codeScreenNamesTheChosenChannel() {
        val activity = openLogin()
        activity.findViewById<TextView>(R.id.login_button).performClick()
        idle()
        activity.findViewById<TextView>(R.id.user_id_edit_text).text = "demo"
        activity.findViewById<TextView>(R.id.forget_password_but).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.findViewById<TextView?>(R.id.first_option_check_box)?.text?.isNotEmpty() == true }
        activity.findViewById<CheckBox>(R.id.first_option_check_box).isChecked = true
        activity.findViewById<TextView>(R.id.primary_button).performClick()
        idle()
        assertEquals(activity.getString(R.string.sign_up_verification_confirmation_enter_sms_code),
            activity.findViewById<TextView>(R.id.enter_code_text).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.contact_text).text.contains("0101"))
    }
}
