/*
 * Tests remembering a user at sign-in: after a typed sign-in the user is saved, then a new
 * ActivityLogin offers them in the saved users list or signs in with a recognised fingerprint.
 * rememberDemo performs the first sign-in, answers the remember and biometric dialogs, and returns
 * a second login activity already on its sign-in form. tearDown clears AuthStorage's preferences
 * before stopping the server and Koin, so saved users don't carry into the next test.
 */
package com.caldavel.fismobile.login

import com.caldavel.fismobile.typedSignIn
import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.biometric.recogniseFingerprint
import app.common.AuthStorage
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityLogin
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.apiUrls
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.tapInDialog
import com.caldavel.fismobile.tapTarget
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

/** Remembering the user at sign-in: the saved users, then biometric sign-in with the credentials kept. */
@RunWith(RobolectricTestRunner::class)
class SavedUsersTest {
    private val server = BackendServer().start(0)

    @Before
    fun setUp() = loadKoinModules(module { single { apiUrls(server.baseUrl) } })

    @After
    fun tearDown() {
        // commit() writes before returning, so the clearing is done before the next test.
        AuthStorage.preferences.edit().clear().commit()
        server.stop()
        stopKoin()
    }

    /** Demo signs in by typing, is remembered, and biometric sign-in is enabled or kept off; then the launcher again. */
    private fun rememberDemo(@androidx.annotation.IdRes biometricAnswer: Int): ActivityLogin {
        val first = typedSignIn("demo", "Demo1234!")
        // Remember is answered first, then the biometric dialog: cancel_button keeps biometrics
        // off, enable_button turns them on.
        tapInDialog(R.id.remember_user_button)
        tapInDialog(biometricAnswer)
        // The first activity must have started its next activity before the sign-in screen is
        // built again.
        waitFor { shadowOf(first).peekNextStartedActivity() != null }
        val again = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        again.findViewById<TextView>(R.id.login_button).performClick()
        idle()
        return again
    }

    @Test
    fun rememberedUserIsChosenFromTheSavedUsers() {
        val activity = rememberDemo(R.id.cancel_button)
        // The field is emptied so only choosing from the list can put demo back in it.
        activity.findViewById<TextView>(R.id.user_id_edit_text).text = ""
        activity.findViewById<TextView>(R.id.saved_users_button).performClick()
        waitFor { activity.findViewById<View?>(R.id.users_list)?.texts()?.contains("demo") == true }
        // tapTarget is clicked rather than the text view itself.
        withText(activity.findViewById(R.id.users_list), "demo").tapTarget().performClick()
        waitFor { activity.findViewById<TextView?>(R.id.user_id_edit_text)?.text?.toString() == "demo" }
    }

    @Test
    fun recognisedFingerprintSignsIn() {
        // Granted before rememberDemo, so the permission already holds when biometrics are enabled
        // and when the prompt is shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_BIOMETRIC)
        val activity = rememberDemo(R.id.enable_button)
        waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // Intents queued earlier are cleared, so only a start after the fingerprint can meet the
        // wait below.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        recogniseFingerprint(activity)
        waitFor { shadowOf(activity).peekNextStartedActivity()?.component?.className == ActivityMain::class.java.name }
    }
}
