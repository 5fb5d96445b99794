/*
 * Signs in through the login screen against a local backend and checks both outcomes. Valid
 * credentials, followed by declining the dialog that appears, must start ActivityMain. A wrong
 * password must leave the user on SignInFragment with an error message and no new activity. The
 * server and Koin lifecycle match the other login tests: one server per test instance, bound in
 * setUp and stopped with Koin in tearDown.
 */
package com.caldavel.fismobile.login

import com.caldavel.fismobile.typedSignIn
import com.caldavel.fismobile.screen
import com.caldavel.fismobile.tapInDialog
import com.caldavel.fismobile.waitFor
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.apiUrls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Landing, then sign-in with the local backend's demo user. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * A new server for each test instance, stopped in tearDown.
     */
    private val server = BackendServer().start(0)

    @Before
    fun setUp() = loadKoinModules(module { single { apiUrls(server.baseUrl) } })

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }


    @Test
    fun demoUserReachesMainScreen() {
        val activity = typedSignIn("demo", "Demo1234!")
        // android.R.id.button2 is an AlertDialog's negative button, so the dialog shown after
        // sign-in is declined before the next activity is checked.
        tapInDialog(android.R.id.button2)
        // Peeking leaves the intent in place, and nextStartedActivity on the next line then takes
        // it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ActivityMain::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongPasswordStaysWithMessage() {
        val activity = typedSignIn("demo", "wrong-password")
        // Waiting for any error text keeps the comparison below from running before the failed
        // sign-in has been handled.
        waitFor { activity.findViewById<TextView>(R.id.error_text).text.isNotEmpty() }
        assertEquals("Invalid user name or password", activity.findViewById<TextView>(R.id.error_text).text.toString())
        // Null means the failed sign-in started no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("SignInFragment", activity.screen().javaClass.simpleName)
    }
}
