package com.caldavel.fismobile.fragment.care

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import backend.BackendServer
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.fragment.home.demoSession
import com.caldavel.fismobile.fragment.home.idleUntil
import com.caldavel.fismobile.repository.model.profile.ProfileUser
import findcare.FindCareViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import repository.AppRepository

@RunWith(RobolectricTestRunner::class)
class SearchFormFragmentTest {
    private lateinit var server: BackendServer

    /** Stands in for the results screen, which is not in the build yet. */
    class ResultsScreen : Fragment()

    @Before
    fun setUp() {
        server = demoSession()
        GlobalContext.get().get<AppRepository>().employee = ProfileUser(employeeFirstName = "Jordan", employeeBirthDate = "1985-04-12")
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun doctorsNearAZipCodeAreHandedToTheResults() {
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        val navigator = activity.navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        activity.navController.graph.addDestination(navigator.createDestination().apply {
            id = R.id.provider_search_graph
            setClassName(ResultsScreen::class.java.name)
        })
        activity.findViewById<View>(R.id.fab).performClick()
        activity.findViewById<View>(R.id.fab_find_care).performClick()
        idleUntil { activity.findViewById<View>(R.id.provider_type_button) != null }
        activity.findViewById<View>(R.id.provider_type_button).performClick()
        idleUntil { activity.findViewById<View>(R.id.zip_code_input) != null }
        assertEquals("Doctors", activity.findViewById<TextView>(R.id.search_type).text.toString())

        activity.findViewById<EditText>(R.id.zip_code_input).setText("62701")
        activity.findViewById<View>(R.id.provider_button).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.provider_search_graph }

        val search = activity.getViewModel<FindCareViewModel>().searchState.get()!!
        assertEquals(listOf("Dr. Ana Ruiz", "Dr. Ben Cole"), search.results.map { it.name })
        assertEquals(10, search.radius)
        assertEquals(AnalyticsEvents.FIND_CARE_SEARCH, GlobalContext.get().get<AnalyticsTracker>().events.last().first)
    }
}
