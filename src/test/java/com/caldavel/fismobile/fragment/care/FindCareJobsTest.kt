/*
 * Walks the find care flow that starts from the home screen's floating menu right after sign-in.
 * The tests cover a specialty search, a search without a ZIP code, and adding an insurance plan.
 * openFindCare is the shared entry: it opens main, expands the fab, taps find care, and waits for
 * the form's provider type button. Every step waits on a view or a destination rather than
 * sleeping, since each screen loads through the demo backend.
 */
package com.caldavel.fismobile.fragment.care

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.openMain
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog

/** Find care, from the home menu right after sign-in (nothing loaded the profile yet). */
@RunWith(RobolectricTestRunner::class)
class FindCareJobsTest {
    private val server: BackendServer = demoSession()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * Null when the nav controller has no current destination.
     */
    private val ActivityMain.destination get() = navController.currentDestination?.id

    private fun openFindCare(): ActivityMain {
        val activity = openMain()
        // The fab must be expanded first for its find care item to take the click.
        activity.findViewById<View>(R.id.fab).performClick()
        activity.findViewById<View>(R.id.fab_find_care).performClick()
        waitFor { activity.findViewById<View>(R.id.provider_type_button) != null }
        return activity
    }

    @Test
    fun aChosenSpecialtyIsSearchedAndBackLeadsToTheForm() {
        val activity = openFindCare()
        // Specialists show the care type choice, which opens a list of specialties.
        activity.findViewById<View>(R.id.specialist_type_button).performClick()
        waitFor { activity.findViewById<View>(R.id.care_type_choice) != null }
        activity.findViewById<View>(R.id.care_type_choice).performClick()
        waitFor { activity.findViewById<View>(R.id.care_type_list) != null }
        withText(activity.findViewById(R.id.care_type_list), "Cardiology").performClick()
        // The choice row shows the picked specialty once the list closes.
        waitFor { activity.findViewById<TextView?>(R.id.care_type_choice)?.text?.toString() == "Cardiology" }

        activity.findViewById<EditText>(R.id.zip_code_input).setText("62701")
        activity.findViewById<View>(R.id.search_button).performClick()
        // The wait is on Dr. Ben Cole, while Dr. Ana Ruiz, whom the provider search in
        // SearchFormFragmentTest returns, must be left out by the Cardiology choice.
        waitFor { activity.findViewById<RecyclerView?>(R.id.recycler_view)?.texts()?.contains("Dr. Ben Cole") == true }
        assertTrue("Dr. Ana Ruiz" !in activity.findViewById<View>(R.id.recycler_view).texts())

        // The search shown once: back stays on the form.
        activity.onBackPressedDispatcher.onBackPressed()
        // Both the destination and a form view are checked, so the form must be drawn again rather
        // than only reached.
        waitFor { activity.destination == R.id.find_care_search_fragment && activity.findViewById<View?>(R.id.zip_code_input) != null }
        assertEquals(R.id.find_care_search_fragment, activity.destination)
    }

    @Test
    fun aSearchWithoutAZipCodeSaysSo() {
        val activity = openFindCare()
        // Provider type opens the form whose provider button runs the search; the ZIP field is
        // left blank.
        activity.findViewById<View>(R.id.provider_type_button).performClick()
        waitFor { activity.findViewById<View>(R.id.provider_button) != null }
        activity.findViewById<View>(R.id.provider_button).performClick()
        // as? yields null until an AlertDialog is the latest dialog, which keeps the wait going.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("Enter a ZIP code",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun insuranceAddedFromFindCareLeadsBackToFindCare() {
        val activity = openFindCare()
        activity.findViewById<View>(R.id.insurance_button).performClick()
        // A lambda looks the list up again each time, because the carrier list and the plan list
        // come and go as steps change.
        val list = { activity.findViewById<RecyclerView?>(R.id.insurance_carrier_list) }
        // Elvis binds tighter than the comparison, so a missing list counts as 0 children.
        waitFor { list()?.childCount ?: 0 > 0 }
        // The first child is a carrier, and picking it refills the same list with that carrier's
        // plans, led by Bronze PPO.
        list()!!.getChildAt(0).performClick()
        waitFor { (list()?.getChildAt(0) as? TextView)?.text?.toString() == "Bronze PPO" }
        list()!!.getChildAt(0).performClick()
        waitFor { activity.findViewById<View?>(R.id.continue_button) != null }
        activity.findViewById<View>(R.id.continue_button).performClick()
        waitFor { activity.destination == R.id.insurance_provider_success_fragment }
        // The store's first employee must now hold the carrier ID IC-1 in their insurance.
        assertEquals("IC-1", server.store.employees.first().participant.insurance?.carrierId)

        // The success screen's button text names find care as its target, because the flow began
        // there.
        val back = activity.findViewById<TextView>(R.id.btn_thanks_got_it)
        assertEquals(activity.getString(R.string.find_care_back_to_find_care), back.text.toString())
        back.performClick()
        waitFor { activity.destination == R.id.find_care_fragment }
    }
}
