package com.caldavel.fismobile.fragment.contribution

import com.caldavel.fismobile.signIn
import com.caldavel.fismobile.openMainIn
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import analytics.AnalyticsEvents
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.caldavel.fismobile.R
import contribution.ContributionDateViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import time.CalendarDate

@RunWith(RobolectricTestRunner::class)
class ContributionDateFragmentTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun pickedDayBecomesTheContributionsDateAndTheCalendarCloses() {
        signIn(server)
        val account = server.store.employees.single().accounts.first { it.isHSA }
        val activity = openMainIn(R.id.make_contribution_graph, R.id.contribution_date_fragment, bundleOf(ContributionDateViewModel.ACCOUNT to account))
        val fragment = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.single()
        val viewModel = fragment.getViewModel<ContributionDateViewModel>(
            ownerProducer = { activity.navController.getBackStackEntry(R.id.make_contribution_graph) })
        waitFor { viewModel.accountDateBounds != null }
        assertEquals(3, viewModel.accountDateBounds!!.externalAccountTransferDaysToDelay)

        // The bounds came after the calendar opened: only today can be picked.
        val today = CalendarDate.now()
        val days = activity.findViewById<View>(R.id.days)
        if (today.day > 1) assertFalse(withText(days, (today.day - 1).toString()).isEnabled)
        withText(days, today.day.toString()).performClick()
        idle()

        assertEquals(today, viewModel.model.contributionDate.get())
        assertEquals(AnalyticsEvents.CONTRIBUTION_DATE_SELECTED, activity.analytics.events.last().first)
        assertEquals(R.id.home_fragment, activity.navController.currentDestination?.id)
    }
}
