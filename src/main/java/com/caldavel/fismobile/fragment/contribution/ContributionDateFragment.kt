/*
 * Lets the user pick a contribution date on a calendar, sharing ContributionDateViewModel with the
 * rest of the make-contribution graph. When the view is created, it shows a delay hint, restores
 * any earlier choice and limits selectable days to the range for the chosen contribution year. A
 * tap stores the date in the shared model, records an analytics event and goes back.
 */
package com.caldavel.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsEvents
import analytics.trackEvent
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import contribution.ContributionDateViewModel
import databinding.FragmentContributionDateBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import time.CalendarDate
import app.common.NavigationHelper

class ContributionDateFragment : Fragment() {
    private var binding: FragmentContributionDateBinding? = null

    // Scoped to the back stack entry of the make-contribution navigation graph
    private val viewModel by lazy {
        // lazy defers the back stack lookup until first use in onViewCreated, when the fragment
        // already has its NavController.
        getViewModel<ContributionDateViewModel>(
            ownerProducer = { findNavController().getBackStackEntry(R.id.make_contribution_graph) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, state: Bundle?): View? {
        binding = FragmentContributionDateBinding.inflate(inflater, root, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        binding?.datesHint?.let {
            val bounds = viewModel.accountDateBounds
            // Missing bounds count as zero days, which hides the hint; for example, a delay of 3
            // shows the hint with 3 in its text.
            val days = bounds?.externalAccountTransferDaysToDelay ?: 0
            it.visibility = if (days > 0) View.VISIBLE else View.GONE
            it.text = getString(R.string.contributions_make_calendar_dates_hint, days)
        }
        // Restores a date already stored in the shared model, such as one picked on an earlier
        // visit.
        viewModel.model.contributionDate.get()?.let { binding?.datePicker?.setSelectedDate(it) }
        viewModel.model.contributionYear.apply {
            // Any other year value leaves the picker's range untouched.
            when (this) {
                PendingContributionYearEnumeration.CURRENT_YEAR,
                PendingContributionYearEnumeration.PREVIOUS_YEAR -> {
                    // Without loaded bounds only today is selectable
                    binding?.datePicker?.setActiveDateRange(
                        viewModel.accountDateBounds
                            ?.let { if (this == PendingContributionYearEnumeration.CURRENT_YEAR) it.currentYearRange else it.prevYearRange }
                            ?: CalendarDate.now()..CalendarDate.now()
                    )
                }
                else -> {
                }
            }
        }
        binding?.datePicker?.setDisableWeekends(false)
        binding?.datePicker?.setOnDateSelection { day: CalendarDate ->
            viewModel.model.contributionDate.set(day)
            trackEvent(
                NavigationHelper.baseActivity(this).analytics,
                AnalyticsEvents.CONTRIBUTION_DATE_SELECTED
            )
            // Going back right away means one tap both picks the date and closes the screen.
            NavigationHelper.baseActivity(this).onBackPressed()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
