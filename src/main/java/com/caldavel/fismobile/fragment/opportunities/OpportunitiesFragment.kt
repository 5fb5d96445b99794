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
import com.google.gson.internal.i_2
import com.caldavel.fismobile.R
import databinding.FragmentOpportunitiesBinding
import errors.createErrorDialog
import navigation.NavigationController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.MarginItemDecoration
import util.handleAction
import util.hide
import util.mainActivity
import util.observeState

class OpportunitiesFragment : Fragment() {

    companion object {
        const val ZERO_STATE = 0
    }

    private var _binding: FragmentOpportunitiesBinding? = null
    private val binding get() = _binding

    val viewModel: NavigationController by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOpportunitiesBinding.inflate(inflater, container, false)
        // Non-null here because it was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The RecyclerView is new on each onCreateView, so this decoration is added once per view.
        binding?.let { binding ->
            binding.recyclerView?.addItemDecoration(
                MarginItemDecoration(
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

        // Bound to the fragment lifecycle rather than the view's; collection pauses below STARTED,
        // and binding may already be null, hence the safe calls.
        lifecycleScope.launchWhenStarted {
            viewModel.summary.collect { opportunitySummary ->
                val numberWithScore = binding?.root?.findViewById<TextView>(
                    R.id.help_opportunities_tv_with_score
                )

                // Score line of the help text
                numberWithScore?.text = String.format(
                    getString(R.string.opportunities_info_two),
                    opportunitySummary?.score
                )

                // Both help listeners are replaced on every summary emission, so the expansion
                // events carry the latest count and score.
                binding?.helpDesc?.setOnHelpExpanded {
                    mainActivity().applicationDataViewModel()
                        .setSpecialEvent(
                            ExpansionDialogEvent(opportunitySummary?.count, opportunitySummary?.score)
                        )
                }

                binding?.helpDesc?.setOnHelpCollapsed {
                    mainActivity().applicationDataViewModel()
                        .setSpecialEvent(
                            ExpansionDialogCollapsedEvent(opportunitySummary?.count, opportunitySummary?.score)
                        )
                }

                // One dashboard event per emitted summary; count and score are passed even when
                // null.
                mainActivity().applicationDataViewModel()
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

        // A null count clears the text.
        viewModel.opportunitiesCount.observe(viewLifecycleOwner) { count ->
            zeroStateTextView?.text = count?.toString()
        }

        viewModel.communications.observeState(
            viewLifecycleOwner,
            onLoading = {
                mainActivity().showSpinner()
                binding?.opportunitiesSr?.hide()
                binding?.recyclerView?.hide()
                zeroStateTextView?.hide()
            },
            onFinished = mainActivity()::hideSpinner,
            onError = { e ->
                i_2.D(
                    this,
                    createErrorDialog(mainActivity(), e, null, "Error loading opportunities: ", e)
                )
            }
        )

        // The spinner follows the action's state; null success results are dropped.
        viewModel.actionState.observeState(
            viewLifecycleOwner,
            onLoading = mainActivity()::showSpinner,
            onFinished = mainActivity()::hideSpinner,
            onSuccess = { action ->
                if (action != null) {
                    handleAction(action)
                }
            }
        )

        // Called after every observer is registered, and again each time the view is recreated.
        viewModel.load()
    }

    /**
     * Looked up on each access; null once the view is destroyed.
     */
    val zeroStateTextView: TextView? get() = binding?.root?.findViewById(R.id.opportunities_number_container)

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
