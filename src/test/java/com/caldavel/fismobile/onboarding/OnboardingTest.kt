package com.caldavel.fismobile.onboarding

import com.caldavel.fismobile.typedSignIn
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.DemoStore
import com.caldavel.fismobile.signIn
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.activity.ActivityOnboarding
import com.caldavel.fismobile.apiUrls
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.tapInDialog
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.repository.model.user.UserInfo
import onboarding.OnboardingStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.AppRepository

/** The onboarding given its steps: greeting, the steps in order, then the onboarding is done on the server. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val server = BackendServer(DemoStore().addNewcomers()).start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun greetingThenAlmostDoneCompletesTheOnboarding() {
        signIn(server)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ActivityOnboarding::class.java)
            .putParcelableArrayListExtra("steps", arrayListOf(OnboardingStep.AlmostDone))
        val activity = Robolectric.buildActivity(ActivityOnboarding::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.next_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.done_button).performClick()
        waitFor { activity.isFinishing }
        assertEquals(listOf("AlmostDone"), server.store.onboarding.getValue("P-1001").completedSteps)
    }

    @Test
    fun newcomerGoesThroughEveryStepFromTheLauncher() {
        loadKoinModules(module { single { apiUrls(server.baseUrl) } })
        val login = typedSignIn("sam", "Sam12345!")
        tapInDialog(android.R.id.button2)
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val activity = Robolectric.buildActivity(ActivityOnboarding::class.java, shadowOf(login).nextStartedActivity).setup().get()
        assertEquals(ActivityMain::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        idle()
        activity.findViewById<TextView>(R.id.next_button).performClick()
        for (step in listOf(R.string.insurance_provider_onboarding_title, R.string.onboarding_medicine_cabinet_question, R.string.chronic_conditions_question)) {
            waitFor { activity.getString(step) in activity.window.decorView.texts() }
            activity.findViewById<TextView>(R.id.skip_button).performClick()
        }
        waitFor { activity.findViewById<TextView?>(R.id.done_button) != null }
        activity.findViewById<TextView>(R.id.done_button).performClick()
        val all = listOf("AttachInsuranceCarrier", "SetUpMedicalCabinet", "AddCondition", "AlmostDone")
        waitFor { activity.isFinishing && server.store.onboarding["P-1002"]?.completedSteps == all }
    }
}
