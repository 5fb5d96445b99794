/*
 * Walks the find-care search and the medicine cabinet's drug search in ActivityMain against the
 * demo backend, plus the medicine cabinet question in ActivityOnboarding. setUp starts the server
 * and then replaces the employee held by the Koin AppRepository with a profile that has a first
 * name and birth date. Each step taps a view, then waits for a view of the next screen before
 * using it, because those views aren't there right after the tap.
 */
package com.caldavel.fismobile.fragment.providers

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityOnboarding
import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.openMain
import com.caldavel.fismobile.repository.model.profile.ProfileUser
import com.caldavel.fismobile.text
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import onboarding.OnboardingStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import repository.AppRepository

/** Provider results, drug search and the onboarding's medicine cabinet question. */
@RunWith(RobolectricTestRunner::class)
class CareResultsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = demoSession()
        // GlobalContext.get() throws if Koin isn't started, so this relies on the context that
        // demoSession leaves running.
        GlobalContext.get().get<AppRepository>().employee = ProfileUser(employeeFirstName = "Jordan", employeeBirthDate = "1985-04-12")
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun doctorsFoundAreListedAndTheQualityFilterNarrowsThem() {
        val activity = openMain()
        // The floating button is opened first, so its find care item can be tapped.
        activity.findViewById<View>(R.id.fab).performClick()
        activity.findViewById<View>(R.id.fab_find_care).performClick()
        waitFor { activity.findViewById<View>(R.id.provider_type_button) != null }
        activity.findViewById<View>(R.id.provider_type_button).performClick()
        waitFor { activity.findViewById<View>(R.id.zip_code_input) != null }
        activity.findViewById<EditText>(R.id.zip_code_input).setText("62701")
        activity.findViewById<View>(R.id.provider_button).performClick()
        // Both the filter menu and the three texts are required before filtering, so the filter
        // acts on a loaded result list.
        waitFor { activity.findViewById<View>(R.id.filter_menu) != null &&
            activity.findViewById<View>(R.id.recycler_view)?.texts()?.containsAll(listOf("Doctors and locations", "Dr. Ana Ruiz", "Dr. Ben Cole")) == true }
        val list = activity.findViewById<View>(R.id.recycler_view)

        withText(activity.findViewById(R.id.filter_menu), "Quality").performClick()
        // The Quality filter opens an AlertDialog, taken from ShadowDialog's latest dialog.
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // performItemClick needs a view, so the adapter's view for position 0 is built and passed
        // in to pick the first option.
        dialog.listView.performItemClick(dialog.listView.adapter.getView(0, null, dialog.listView), 0, 0)
        // The filter is expected to drop Ben Cole and keep Ana Ruiz.
        waitFor { "Dr. Ben Cole" !in list.texts() }
        assertTrue("Dr. Ana Ruiz" in list.texts())

        // A row opens the provider's details.
        (withText(list, "Dr. Ana Ruiz").parent as View).performClick()
        waitFor { activity.findViewById<View>(R.id.provider_details) != null }
        // The details text must begin with the tapped provider's name.
        assertTrue(activity.text(R.id.provider_details).startsWith("Dr. Ana Ruiz"))
    }

    @Test
    fun aPrescriptionFillsTheDrugSearchAndTheDrugsFoundAreListed() {
        val activity = openMain()
        activity.findViewById<View>(R.id.fab).performClick()
        activity.findViewById<View>(R.id.fab_medicine_cabinet).performClick()
        // Waits for at least one prescription row, then the first row is opened.
        waitFor { (activity.findViewById<ViewGroup>(R.id.prescriptions_list)?.childCount ?: 0) > 0 }
        activity.findViewById<ViewGroup>(R.id.prescriptions_list).getChildAt(0).performClick()
        waitFor { activity.findViewById<View>(R.id.details_button) != null }
        activity.findViewById<View>(R.id.details_button).performClick()
        // The participant view must show exactly one text, P-1001.
        waitFor { activity.findViewById<View>(R.id.participant_view)?.texts() == listOf("P-1001") }
        // The drug name comes from the prescription that was opened.
        assertEquals(listOf("Atorvastatin 20 mg"), activity.findViewById<View>(R.id.drug_name_view).texts())

        activity.findViewById<View>(R.id.search_button).performClick()
        waitFor { activity.findViewById<View>(R.id.drug_name_input) != null }
        // The query ta occurs in Atorvastatin and Sitagliptin but not in Lisinopril, so only those
        // two are expected.
        activity.findViewById<EditText>(R.id.drug_name_input).setText("ta")
        activity.findViewById<View>(R.id.search_button).performClick()
        waitFor { activity.findViewById<View>(R.id.drug_list)?.texts()?.containsAll(listOf("Atorvastatin 20 mg", "Sitagliptin 100 mg")) == true }
        assertTrue("Lisinopril 10 mg" !in activity.findViewById<View>(R.id.drug_list).texts())
    }

    @Test
    fun noPrescriptionsEmptiesTheCabinetAndGoesOn() {
        // The steps extra limits onboarding to the cabinet step followed by AlmostDone.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ActivityOnboarding::class.java)
            .putParcelableArrayListExtra("steps", arrayListOf(OnboardingStep.SetUpMedicalCabinet, OnboardingStep.AlmostDone))
        val activity = Robolectric.buildActivity(ActivityOnboarding::class.java, intent).setup().get()
        waitFor { activity.findViewById<View>(R.id.next_button) != null }
        activity.findViewById<View>(R.id.next_button).performClick()
        waitFor { activity.findViewById<View>(R.id.selection_grid) != null }
        withText(activity.findViewById(R.id.selection_grid), "NO").performClick()
        // Answering NO must both reach the next step's done button and leave P-1001's
        // prescriptions empty in the store; a null list makes the check false.
        waitFor { activity.findViewById<View>(R.id.done_button) != null && server.store.participant("P-1001").participant.prescriptions?.isEmpty() == true }
    }
}
