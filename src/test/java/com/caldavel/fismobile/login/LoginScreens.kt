package com.caldavel.fismobile.login

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityLogin
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The screen ActivityLogin shows. */
fun ActivityLogin.screen(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.login_nav_host) as NavHostFragment).childFragmentManager.fragments.first()

/** Runs the main looper until the condition holds, while the backend answers on its own thread. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
