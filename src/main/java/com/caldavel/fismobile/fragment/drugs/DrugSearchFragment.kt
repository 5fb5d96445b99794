/*
 * Runs the drug price search screen and keeps its state in a DrugSearchViewModel resolved against
 * the drug_search_graph back stack entry. On creation it copies an optional prescription argument
 * into that view model. When the view is created it starts the participant load, sets up the
 * number field and search button, and observes both the search and the participant results. A
 * successful search stores its list in searchResults and navigates to the results fragment, which
 * reads that list back. Both observers show the host activity's spinner while loading and hide it
 * when finished.
 */
package com.caldavel.fismobile.fragment.drugs

import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.gson.internal.i_2
import com.caldavel.fismobile.R
import app.datepicker.ErrorMessageBuilder
import app.datepicker.FragmentClickListener
import databinding.FragmentDrugSearchBinding
import drugs.DrugSearchArgs
import drugsearch.DrugSearchViewModel
import drugsearch.ParticipantLoader
import di.ViewModelResolver
import app.common.FieldBindingHelper
import app.common.NavigationHelper

class DrugSearchFragment : Fragment() {

    private var binding: FragmentDrugSearchBinding? = null
    /**
     * DrugSearchResultsFragment passes the same back stack entry as its owner provider, so both
     * screens resolve their DrugSearchViewModel against one graph-level owner.
     */
    private val navControllerProvider = { findNavController().getBackStackEntry(R.id.drug_search_graph) }
    /**
     * Lazy, so findNavController runs on first access, once the fragment is attached, and not
     * during construction.
     */
    private val viewModel: DrugSearchViewModel by lazy {
        ViewModelResolver.resolve(this, DrugSearchViewModel::class, navControllerProvider, null)
    }

    /**
     * Navigation arguments, read lazily from the fragment's arguments bundle on first access.
     */
    private val prescriptionViewModel: DrugSearchArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The prescription argument is optional. When it is null, drugName and prescription keep
        // their current values.
        // Read once, as the screen opens: the drug chosen on the drug type screen then stays.
        prescriptionViewModel.prescription?.let { prescription ->
            viewModel.drugName.set(prescription.drug)
            viewModel.prescription.set(prescription)
            binding?.executePendingBindings()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDrugSearchBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@DrugSearchFragment.viewModel
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load runs in the view model's scope, not the view's, and its result arrives through
        // the participantResult observer registered below.
        viewModel.participantResult.load(
            viewModel.viewModelScope,
            ParticipantLoader(viewModel, null)
        )

        // These strings need the fragment's resources, so they are set here each time the view is
        // created.
        viewModel.drugTypeTitle.set(getString(R.string.drug_search_drug_type_title))
        viewModel.drugTypePrompt.set(getString(R.string.drug_search_drug_type_prompt))

        // The isAdded and isVisible check skips navigation if the callback fires after the
        // fragment has left the screen or while it is hidden.
        viewModel.onNavigateToTypeSearch = {
            if (isAdded && isVisible) {
                NavigationHelper.navigate(this, R.id.drug_type_search_fragment)
            }
        }

        binding?.drugNumberInput?.apply {
            // Only digits and hyphens can be typed, so an entry like 1234-5678 is accepted and
            // letters are dropped.
            keyListener = DigitsKeyListener.getInstance("1234567890-")
            FieldBindingHelper.bind(viewModel.drugNumber, this)
        }

        // The index selects which handler the shared click listener runs
        binding?.searchButton?.setOnClickListener(
            FragmentClickListener(
                this,
                13
            )
        )

        // Tied to viewLifecycleOwner, so callbacks stop when the view is destroyed. On success the
        // result is marked handled first, and a null list is stored as empty before the results
        // screen opens.
        viewModel.drugSearch.observe(
            viewLifecycleOwner,
            onSuccess = { results ->
                viewModel.drugSearch.handled()
                viewModel.searchResults.set(results ?: emptyList())
                AnalyticsTracker.track(NavigationHelper.hostActivity(this).analytics(), AnalyticsEvents.DRUG_SEARCH_RESULTS_VIEWED)
                NavigationHelper.navigate(this, R.id.drug_search_results_fragment)
            },
            onLoading = NavigationHelper.hostActivity(this)::showSpinner,
            onFinished = NavigationHelper.hostActivity(this)::hideSpinner,
            onError = { e -> i_2.D(this, ErrorMessageBuilder.build(NavigationHelper.hostActivity(this), e, null, "Error during looking for drug prices: ", e)) }
        )
        // Stores the participant and flushes pending bindings so views bound to it update at once.
        viewModel.participantResult.observe(
            viewLifecycleOwner,
            onSuccess = { participant ->
                viewModel.participant.set(participant)
                binding?.executePendingBindings()
            },
            onLoading = NavigationHelper.hostActivity(this)::showSpinner,
            onFinished = NavigationHelper.hostActivity(this)::hideSpinner,
            onError = { e -> i_2.D(this, ErrorMessageBuilder.build(NavigationHelper.hostActivity(this), e, null, "Error during loading participant: ", e)) }
        )
    }

    override fun onDestroyView() {
        // Unhooks the binding from the view model, which outlives this view.
        binding?.viewModel = null
        // After this, every binding?. call in this class does nothing until onCreateView inflates
        // a new binding.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
