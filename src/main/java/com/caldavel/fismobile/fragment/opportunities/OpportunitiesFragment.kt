/*
 * Shows the opportunities list, the help text and the score for an activity-wide
 * NavigationController that feeds the adapter, the summary flow and the LiveData observed here.
 * onViewCreated wires everything and then calls load(). Each summary emission fills the score
 * line, re-registers the help expand and collapse analytics callbacks and pushes one dashboard
 * event. The communications state hides the swipe layout, list and count while loading and shows
 * them again on success, and the action state runs each delivered action through handleAction. The
 * binding lives from onCreateView to onDestroyView, so every view access is a safe call.
 */
package com.caldavel.fismobile.fragment.opportunities

import adapter.OpportunityAdapter
import analytics.DashboardChannel
import analytics.DashboardEvent
import analytics.ExpansionDialogCollapsedEvent
import analytics.ExpansionDialogEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.common.ItemSpacingDecoration
import app.common.NavigationHelper
import app.common.NavigationHelper.mainActivity
import app.common.logError
import app.datepicker.ErrorMessageBuilder
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.opportunity.OpportunityType
import databinding.FragmentOpportunitiesBinding
import navigation.NavigationController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.handleAction

class OpportunitiesFragment : Fragment() {

    companion object {
        const val ZERO_STATE = 0

        /** The card of the opportunity kind as analytics numbers it; 0 for a kind without a card. */
        @JvmStatic
        fun cardOf(type: OpportunityType): Int = when (type) {
            OpportunityType.USE_CALCULATOR -> 2
            OpportunityType.RX_SAVINGS_ENABLEMENT -> 3
            OpportunityType.ADD_DIRECT_DEPOSIT -> 4
            OpportunityType.MAX_OUT_ACCOUNT -> 5
            OpportunityType.ELECTRONIC_STATEMENTS -> 6
            OpportunityType.INSURANCE -> 7
            OpportunityType.COMPLETE_YOUR_PROFILE_PHONE_NUMBER -> 8
            OpportunityType.SIGN_UP_FOR_ALERTS -> 9
            OpportunityType.ELECTRONIC_TAX_FORMS -> 10
            OpportunityType.COMPLETE_YOUR_PROFILE_EMAIL -> 11
            OpportunityType.ADD_GEOLOCATION -> 12
            OpportunityType.MEDICINE_CABINET -> 14
            OpportunityType.SCHEDULE_AN_APPOINTMENT -> 15
            OpportunityType.ALLIANCE_PLANS -> 0
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. The getter below stays nullable so that
     * late callbacks see null instead of a destroyed view.
     */
    private var _binding: FragmentOpportunitiesBinding? = null
    private val binding get() = _binding

    /**
     * Koin's sharedViewModel scopes this to the host activity, so fragments of the same activity
     * get the same instance.
     */
    val viewModel: NavigationController by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOpportunitiesBinding.inflate(inflater, container, false)
        // The non-null assertion cannot fail because _binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The decoration is added once per created view. A recreated view gets a fresh
        // RecyclerView, so decorations do not pile up.
        binding?.let { binding ->
            binding.recyclerView?.addItemDecoration(
                ItemSpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin), 0, 0, 0
                )
            )
        }

        val cornerRadiusPx = resources.getDimensionPixelSize(R.dimen.card_corner_radius)
        binding?.recyclerView?.adapter = OpportunityAdapter(
            viewModel,
            cornerRadiusPx,
            requireContext()
        )

        // Bound to the view's lifecycle; collection pauses below STARTED,
        // and binding is nullable, hence the safe calls.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each emission replaces both help listeners, so the events they send carry the latest
            // count and score. A null summary sends nulls to the events and to the score format.
            viewModel.summary.collect { opportunitySummary ->
                val numberWithScore = binding?.root?.findViewById<TextView>(
                    R.id.help_opportunities_tv_with_score
                )

                // Score line of the help text
                numberWithScore?.text = String.format(
                    getString(R.string.opportunities_info_two),
                    opportunitySummary?.score
                )

                binding?.helpDesc?.setOnHelpExpanded {
                    mainActivity(this@OpportunitiesFragment).applicationDataViewModel()
                        .setSpecialEvent(
                            ExpansionDialogEvent(opportunitySummary?.count, opportunitySummary?.score)
                        )
                }

                binding?.helpDesc?.setOnHelpCollapsed {
                    mainActivity(this@OpportunitiesFragment).applicationDataViewModel()
                        .setSpecialEvent(
                            ExpansionDialogCollapsedEvent(opportunitySummary?.count, opportunitySummary?.score)
                        )
                }

                mainActivity(this@OpportunitiesFragment).applicationDataViewModel()
                    .pushDashboardEvent(
                        DashboardChannel,
                        DashboardEvent(
                            opportunitySummary?.count,
                            opportunitySummary?.score,
                            "Opportunities"
                        )
                    )
            }
        }

        // A null count sets the text to null, which clears it.
        viewModel.opportunitiesCount.observe(viewLifecycleOwner) { count ->
            zeroStateTextView?.text = count?.toString()
        }

        // The spinner is shown on loading and hidden on finished, whatever the outcome. Errors are
        // only logged and leave the hidden views hidden.
        viewModel.communications.observeState(
            viewLifecycleOwner,
            onLoading = {
                mainActivity(this).showSpinner()
                binding?.opportunitiesSr?.let(NavigationHelper::hide)
                binding?.recyclerView?.let(NavigationHelper::hide)
                zeroStateTextView?.let(NavigationHelper::hide)
            },
            // The views hidden while loading come back with the list.
            onSuccess = {
                binding?.opportunitiesSr?.let(NavigationHelper::show)
                binding?.recyclerView?.let(NavigationHelper::show)
                zeroStateTextView?.let(NavigationHelper::show)
            },
            onFinished = mainActivity(this)::hideSpinner,
            onError = { e ->
                logError(
                    ErrorMessageBuilder.build(mainActivity(this), e, null, "Error loading opportunities: ", e)
                )
            }
        )

        // The spinner follows the action's state; null success results are dropped. An action is
        // opened once: coming back to the list doesn't open it again.
        viewModel.actionState.observeState(
            viewLifecycleOwner,
            onLoading = mainActivity(this)::showSpinner,
            onFinished = mainActivity(this)::hideSpinner,
            onSuccess = { action ->
                if (action != null) {
                    // Marking the state handled before running the action keeps a re-attached
                    // observer from receiving the same action again.
                    viewModel.actionState.handled()
                    handleAction(action)
                }
            }
        )

        // Runs last, after every observer above is registered.
        viewModel.load()
    }

    /**
     * Looked up by id on every access and null once the binding is cleared.
     */
    val zeroStateTextView: TextView? get() = binding?.root?.findViewById(R.id.opportunities_number_container)

    override fun onDestroyView() {
        // The binding is released before super so no view is held past this point.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Exposes the same shared view model under its NavigationController type.
     */
    val navigationController: NavigationController get() = viewModel
}
