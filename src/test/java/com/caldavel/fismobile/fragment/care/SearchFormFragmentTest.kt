/*
 * Exercises the find care search form up to its hand-off to the results. A blank fragment is
 * registered at the results graph's ID, so that navigation succeeds. setUp starts the demo session
 * and puts a profile into AppRepository before any screen opens. openSearchForm builds
 * ActivityMain, adds that destination to the live graph, and walks the home menu to the chosen
 * care type's form. The tests read the hand-off from FindCareViewModel's searchState and the
 * form's state from the SearchViewModel kept by the find care graph's back stack entry.
 */
package com.caldavel.fismobile.fragment.care

import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.waitFor
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import backend.BackendServer
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.repository.model.profile.ProfileUser
import findcare.FindCareViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import repository.AppRepository
import search.SearchViewModel

@RunWith(RobolectricTestRunner::class)
class SearchFormFragmentTest {
    private lateinit var server: BackendServer

    /** Stands in for the results screen, which is not in the build yet. */
    class ResultsScreen : Fragment()

    @Before
    fun setUp() {
        server = demoSession()
        /**
         * The repository gets a profile with a first name and birth date directly, so the form
         * finds one even though no screen loaded it.
         */
        GlobalContext.get().get<AppRepository>().employee = ProfileUser(employeeFirstName = "Jordan", employeeBirthDate = "1985-04-12")
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /** The search form of the given kind of care, reached from the home menu. */
    private fun openSearchForm(typeButton: Int): ActivityMain {
        // The activity is built by hand, not with openMain, so its graph can be changed before
        // anything navigates.
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        val navigator = activity.navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        // With the ID added, navigating to provider_search_graph resolves to ResultsScreen.
        // Navigation throws for an ID the graph doesn't know, so this must come before the search.
        activity.navController.graph.addDestination(navigator.createDestination().apply {
            id = R.id.provider_search_graph
            setClassName(ResultsScreen::class.java.name)
        })
        activity.findViewById<View>(R.id.fab).performClick()
        activity.findViewById<View>(R.id.fab_find_care).performClick()
        // Waits for the home screen's find care form to show the requested type button before
        // tapping it.
        waitFor { activity.findViewById<View>(typeButton) != null }
        activity.findViewById<View>(typeButton).performClick()
        waitFor { activity.findViewById<View>(R.id.zip_code_input) != null }
        return activity
    }

    @Test
    fun doctorsNearAZipCodeAreHandedToTheResults() {
        val activity = openSearchForm(R.id.provider_type_button)
        assertEquals("Doctors", activity.findViewById<TextView>(R.id.search_type).text.toString())

        activity.findViewById<EditText>(R.id.zip_code_input).setText("62701")
        activity.findViewById<View>(R.id.provider_button).performClick()
        // searchState stays null until a search hands its arguments over, so the wait marks the
        // end of the search.
        waitFor { activity.getViewModel<FindCareViewModel>().searchState.get() != null }

        val search = activity.getViewModel<FindCareViewModel>().searchState.get()!!
        // Both providers near 62701 come back in this order, with a radius of 10.
        assertEquals(listOf("Dr. Ana Ruiz", "Dr. Ben Cole"), search.results.map { it.name })
        assertEquals(10, search.radius)
        // The results screen reports its own event after the search's.
        assertTrue(AnalyticsEvents.FIND_CARE_SEARCH in GlobalContext.get().get<AnalyticsTracker>().events.map { it.first })
    }

    @Test
    fun aFailedSearchStillOpensTheResultsEmptyAndWithoutACostEstimate() {
        // The procedure form is searched with nothing entered.
        val activity = openSearchForm(R.id.procedure_type_button)
        activity.findViewById<View>(R.id.search_button).performClick()
        waitFor { activity.getViewModel<FindCareViewModel>().searchState.get() != null }

        val search = activity.getViewModel<FindCareViewModel>().searchState.get()!!
        // Even a failed search sets searchState, here with an empty result list.
        assertEquals(SearchViewModel.SearchArgs(10, 10, "", emptyList()), search)
        // Going through the find_care_graph back stack entry gives the SearchViewModel kept by
        // that graph rather than a new one.
        val form = ViewModelProvider(activity.navController.getBackStackEntry(R.id.find_care_graph))[SearchViewModel::class.java]
        assertEquals(FindCareFragment.CareType.PROCEDURE, form.selectedType.get())
        // No cost estimate is set after the failed search.
        assertEquals(null, form.costEstimate.get())
    }

    @Test
    fun theShownFormFollowsTheKindOfCareChosen() {
        val activity = openSearchForm(R.id.provider_type_button)
        val form = ViewModelProvider(activity.navController.getBackStackEntry(R.id.find_care_graph))[SearchViewModel::class.java]
        // Changing selectedType from outside must redraw the form, and idle lets that update run.
        form.selectedType.set(FindCareFragment.CareType.PROCEDURE)
        idle()
        assertEquals("Procedures", activity.findViewById<TextView>(R.id.search_type).text.toString())
        // The procedure form shows the care type choice row.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.care_type_choice).visibility)
    }
}
