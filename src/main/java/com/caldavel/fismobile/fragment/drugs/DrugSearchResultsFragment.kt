/*
 * Shows the drug search results in a list. The list comes from searchResults, which
 * DrugSearchFragment fills, in a DrugSearchViewModel resolved against the same drug_search_graph
 * back stack entry. Each row goes to a DrugPricingAdapter that is given a PricingViewModel scoped
 * to the hosting activity. The list is filled once each time the view is created.
 */
package com.caldavel.fismobile.fragment.drugs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ViewClickDispatcher
import com.caldavel.fismobile.R
import databinding.FragmentDrugSearchResultsBinding
import drugs.DrugPricingAdapter
import drugsearch.DrugSearchViewModel
import pricing.PricingViewModel
import di.ViewModelResolver

class DrugSearchResultsFragment : Fragment() {

    private var binding: FragmentDrugSearchResultsBinding? = null
    private val navControllerProvider = { findNavController().getBackStackEntry(R.id.drug_search_graph) }
    private val viewModel: DrugSearchViewModel by lazy {
        ViewModelResolver.resolve(this, DrugSearchViewModel::class, navControllerProvider, null)
    }

    /**
     * The cast throws if the fragment has no activity or the activity is not a
     * ViewModelStoreOwner, so pricingViewModel must be first read while attached.
     */
    private val activityStoreOwnerProvider = { activity as ViewModelStoreOwner }
    private val pricingViewModel: PricingViewModel by lazy {
        ViewModelResolver.resolve(this, PricingViewModel::class, activityStoreOwnerProvider, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDrugSearchResultsBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@DrugSearchResultsFragment.viewModel
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.backButton?.setOnClickListener(ViewClickDispatcher(11, this))

        binding?.resultsList?.run {
            layoutManager = LinearLayoutManager(context)
        }

        val adapter = DrugPricingAdapter(pricingViewModel)
        // A null searchResults is treated as an empty list, so the screen shows no rows instead of
        // failing.
        val results = viewModel.searchResults.get() ?: emptyList()
        // Replaces the adapter's items with the current results, and notifyDataSetChanged then
        // redraws every row.
        adapter.items.apply {
            clear()
            addAll(results)
        }
        adapter.notifyDataSetChanged()
        binding?.resultsList?.adapter = adapter
    }

    override fun onDestroyView() {
        // Drops the view references held by the binding once the view is gone, while the fragment
        // itself may live on.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
