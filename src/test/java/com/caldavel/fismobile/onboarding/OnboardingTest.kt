/*
 * Drives ActivityOnboarding against a local backend whose store has newcomers added, then reads
 * the store for completed step names, conditions and prescriptions. The first test builds the
 * activity from an intent that carries only AlmostDone in its steps extra. The others go through
 * sign-in and build the activity from the intent the login activity started. There is no @Before,
 * so the first test calls signIn(server) and startSamsOnboarding loads its own Koin module.
 * skipStep, answer and done each wait for the view they need before clicking, so they must be
 * called in the order the screens appear.
 */
package com.caldavel.fismobile.onboarding

import com.caldavel.fismobile.typedSignIn
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldavel.fismobile.withText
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
    /**
     * The tests read onboarding records keyed P-1001 and P-1002, and a participant P-1002, from
     * this server's store.
     */
    private val server = BackendServer(DemoStore().addNewcomers()).start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun greetingThenAlmostDoneCompletesTheOnboarding() {
        signIn(server)
        // With only AlmostDone in the list, the greeting's Next leads straight to the done screen,
        // so the record is expected to hold just "AlmostDone".
        val intent = Intent(ApplicationProvider.getApplicationContext(), ActivityOnboarding::class.java)
            .putParcelableArrayListExtra("steps", arrayListOf(OnboardingStep.AlmostDone))
        val activity = Robolectric.buildActivity(ActivityOnboarding::class.java, intent).setup().get()
        // Lets queued main-thread work run so the greeting's next_button exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.next_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.done_button).performClick()
        waitFor { activity.isFinishing }
        // getValue throws when P-1001 has no record, so a missing record fails the test outright
        // instead of comparing against null.
        assertEquals(listOf("AlmostDone"), server.store.onboarding.getValue("P-1001").completedSteps)
    }

    /** launcher -> sam signs in -> Cancel the remember offer -> the onboarding's greeting -> Get started. */
    private fun startSamsOnboarding(): ActivityOnboarding {
        // Needed here because the class has no @Before to bind apiUrls to this server.
        loadKoinModules(module { single { apiUrls(server.baseUrl) } })
        val login = typedSignIn("sam", "Sam12345!")
        tapInDialog(android.R.id.button2)
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        // Each nextStartedActivity call takes one recorded intent off the shadow. The first is
        // given to buildActivity, and the second call on the next line must exist and be for
        // ActivityMain, or the !! throws.
        val activity = Robolectric.buildActivity(ActivityOnboarding::class.java, shadowOf(login).nextStartedActivity).setup().get()
        assertEquals(ActivityMain::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // Lets the greeting appear before its Next button is clicked.
        idle()
        activity.findViewById<TextView>(R.id.next_button).performClick()
        return activity
    }

    /** Waits for the step's question, then taps its Skip. */
    private fun ActivityOnboarding.skipStep(step: Int) {
        // The previous screen can still be showing after a click, so the step's own title text
        // must appear before skip_button is looked up.
        waitFor { getString(step) in window.decorView.texts() }
        findViewById<TextView>(R.id.skip_button).performClick()
    }

    /** Waits for the step's Yes / No grid and taps the answer (0 = Yes, 1 = No). */
    private fun ActivityOnboarding.answer(step: Int, choice: Int) {
        // Two children in selection_grid match the two choice indexes, so getChildAt(choice) below
        // cannot miss.
        waitFor { getString(step) in window.decorView.texts() && findViewById<ViewGroup>(R.id.selection_grid)?.childCount == 2 }
        findViewById<ViewGroup>(R.id.selection_grid).getChildAt(choice).performClick()
    }

    private fun ActivityOnboarding.done() {
        // The nullable type lets the condition be checked while the done screen is not there yet.
        waitFor { findViewById<TextView?>(R.id.done_button) != null }
        findViewById<TextView>(R.id.done_button).performClick()
    }

    @Test
    fun newcomerGoesThroughEveryStepFromTheLauncher() {
        val activity = startSamsOnboarding()
        // The three questions are expected in this order, each skipped.
        for (step in listOf(R.string.insurance_provider_onboarding_title, R.string.onboarding_medicine_cabinet_question, R.string.chronic_conditions_question)) {
            activity.skipStep(step)
        }
        activity.done()
        // The skipped steps are still expected among the completed ones, along with AlmostDone, in
        // the order they appeared.
        val all = listOf("AttachInsuranceCarrier", "SetUpMedicalCabinet", "AddCondition", "AlmostDone")
        // The ?. keeps the condition false rather than throwing until the record for P-1002
        // exists.
        waitFor { activity.isFinishing && server.store.onboarding["P-1002"]?.completedSteps == all }
    }

    @Test
    fun conditionTickedInTheConditionsStepIsStored() {
        val activity = startSamsOnboarding()
        activity.skipStep(R.string.insurance_provider_onboarding_title)
        // No (1) on the cabinet question, Yes (0) on the conditions question, which opens the
        // conditions list.
        activity.answer(R.string.onboarding_medicine_cabinet_question, 1)
        activity.answer(R.string.chronic_conditions_question, 0)
        val list = { activity.findViewById<RecyclerView>(R.id.conditions_list) }
        // The list is looked up again on each call, and a missing list counts as 0 because ?:
        // binds tighter than ==.
        waitFor { list()?.childCount ?: 0 == 4 }
        // withText finds the label, and its parent is the row that holds the check_box to tick.
        withText(list(), "Asthma").let { (it.parent as View).findViewById<CheckBox>(R.id.check_box).performClick() }
        activity.findViewById<View>(R.id.save_button).performClick()
        // The store's record for P-1002, whose conditions must end up holding exactly the one
        // ticked name after Save.
        val sam = server.store.participant("P-1002")
        waitFor { sam.conditions.map { it.name } == listOf("Asthma") }
        activity.done()
        waitFor { activity.isFinishing && server.store.onboarding["P-1002"] != null }
        // Answering Yes or No instead of skipping still yields the same four completed steps.
        assertEquals(listOf("AttachInsuranceCarrier", "SetUpMedicalCabinet", "AddCondition", "AlmostDone"), server.store.onboarding.getValue("P-1002").completedSteps)
    }

    @Test
    fun prescriptionAddedInTheCabinetStepIsStored() {
        val activity = startSamsOnboarding()
        activity.skipStep(R.string.insurance_provider_onboarding_title)
        activity.answer(R.string.onboarding_medicine_cabinet_question, 0)
        // Each screen replaces the last after a click, so every lookup here is preceded by a wait
        // for the view it needs.
        waitFor { activity.findViewById<View>(R.id.add_button) != null }
        activity.findViewById<View>(R.id.add_button).performClick()
        waitFor { activity.findViewById<View>(R.id.drug_button) != null }
        activity.findViewById<View>(R.id.drug_button).performClick()
        waitFor { activity.findViewById<View>(R.id.drug_name_input) != null }
        activity.findViewById<EditText>(R.id.drug_name_input).setText("metformin")
        activity.findViewById<View>(R.id.search_button).performClick()
        waitFor { activity.findViewById<View>(R.id.drug_list)?.texts()?.contains("Metformin 500 mg") == true }
        (withText(activity.findViewById(R.id.drug_list), "Metformin 500 mg").parent as View).performClick()
        waitFor { activity.findViewById<View>(R.id.days_input) != null }
        // Entered as text "60", and expected in the store as the number 60 next to the chosen
        // drug's name.
        activity.findViewById<EditText>(R.id.days_input).setText("60")
        activity.findViewById<View>(R.id.save_button).performClick()
        val sam = server.store.participant("P-1002")
        // drug!! throws if a stored prescription has no drug, which fails the test.
        waitFor { sam.participant.prescriptions?.map { it.drug!!.name to it.days } == listOf("Metformin 500 mg" to 60) }
        waitFor { activity.findViewById<View>(R.id.prescriptions_list)?.texts()?.contains("Metformin 500 mg") == true }
        // Save opens the cabinet over the add form (AddPrescriptionFragment's navigate), so Back passes three screens.
        repeat(3) { activity.onBackPressedDispatcher.onBackPressed(); idle() }
        // After the three Backs the cabinet question shows again, and this time it is skipped.
        activity.skipStep(R.string.onboarding_medicine_cabinet_question)
        activity.answer(R.string.chronic_conditions_question, 1)
        activity.done()
        // Only checks that a record exists. Its step list is not compared here.
        waitFor { activity.isFinishing && server.store.onboarding["P-1002"] != null }
    }
}
