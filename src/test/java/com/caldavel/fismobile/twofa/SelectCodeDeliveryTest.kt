package com.caldavel.fismobile.twofa

import com.caldavel.fismobile.waitFor
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityLogin
import com.caldavel.fismobile.apiUrls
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

/** Forgot password asks for the second factor: the demo user picks where the code goes. */
@RunWith(RobolectricTestRunner::class)
class SelectCodeDeliveryTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun forgotPasswordOffersTheDemoUsersContacts() {
        loadKoinModules(module { single { apiUrls(server.baseUrl) } })
        val activity = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        activity.findViewById<TextView>(R.id.login_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.user_id_edit_text).text = "demo"
        activity.findViewById<TextView>(R.id.forget_password_but).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.findViewById<TextView?>(R.id.second_option_check_box)?.text?.isNotEmpty() == true }
        assertEquals("Text message to 2175550101", activity.findViewById<TextView>(R.id.first_option_check_box).text.toString())
        assertEquals("E-mail to jordan.demo@example.com", activity.findViewById<TextView>(R.id.second_option_check_box).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.third_option_check_box).visibility)
    }
}
