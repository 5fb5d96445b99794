package com.caldavel.fismobile.signup

import android.widget.TextView
import backend.BackendServer
import backend.DemoStore
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityLogin
import com.caldavel.fismobile.apiUrls
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.screen
import com.caldavel.fismobile.waitFor
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Sign-up's first step finds the employee by name and ZIP, and goes on to the code's channel. */
@RunWith(RobolectricTestRunner::class)
class SignUpSearchTest {
    private val server = BackendServer(DemoStore().addNewcomers()).start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun namesAndZipFindTheEmployee() {
        loadKoinModules(module { single { apiUrls(server.baseUrl) } })
        val activity = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        activity.findViewById<TextView>(R.id.signup_button).performClick()
        idle()
        activity.findViewById<TextView>(R.id.primary_field).text = "Alex"
        activity.findViewById<TextView>(R.id.secondary_field).text = "Kim"
        activity.findViewById<TextView>(R.id.number_field).text = "62701"
        activity.findViewById<TextView>(R.id.continue_button).performClick()
        waitFor { activity.screen().javaClass.simpleName == "SignUpVerificationFragment" }
    }
}
