/*
 * The fragment runs a find-care search form: it feeds a care type, ZIP code and button taps into a
 * SearchViewModel scoped to the find-care graph, and sends the title, result kind and search
 * arguments to a FindCareViewModel shared with the activity. onCreateView takes a pending care
 * type from the shared model, and onViewCreated clears leftover state and wires the inputs. Two
 * observed search streams each log an analytics event, store search arguments and navigate to the
 * provider search graph, on success and on failure alike.
 */
package com.caldavel.fismobile.fragment.care

import analytics.AnalyticsEvents
import analytics.SignUpFormState
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.common.NavigationHelper
import app.common.NavigationHelper.baseFragment
import app.common.logError
import app.datepicker.FragmentClickListener
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import databinding.FindCareSearchFragmentBinding
import findcare.FindCareViewModel
import items.ItemType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import repository.AppRepository
import search.SearchViewModel

class SearchFormFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a safe call.
     */
    protected var binding: FindCareSearchFragmentBinding? = null
    // Scoped to the find-care navigation graph
    private val searchViewModel: SearchViewModel by viewModel(
        ownerProducer = { findNavController().getViewModelStoreOwner(R.id.find_care_graph) }
    )
    // Shared with the hosting activity
    private val findCareViewModel: FindCareViewModel by viewModel(
        ownerProducer = { activity as ViewModelStoreOwner }
    )
    /**
     * Injected by Koin; only the current employee's birth date and gender are read, for analytics.
     */
    private val employeeSession: AppRepository by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FindCareSearchFragmentBinding.inflate(inflater, container, false)
        // The kind of care picked on the find-care screen, taken once: a return from the care-type
        // list keeps its choice.
        findCareViewModel.searchValue.get()?.let {
            // it.second must name a CareType constant, or valueOf throws IllegalArgumentException.
            searchViewModel.selectedType.set(FindCareFragment.CareType.valueOf(it.second))
            // Drops any specialist or procedure pair chosen under the previous care type.
            searchViewModel.selectedPair.set(null)
            findCareViewModel.searchValue.set(null)
        }
        binding?.viewModel = searchViewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findCareViewModel.title.set(getString(R.string.find_care_title))
        findCareViewModel.showBack.set(true)
        // Selections are emptied each time the form's view is created, including on return.
        findCareViewModel.selections.clear()

        searchViewModel.lastSearch.set(null)
        // A search already shown doesn't open the results again when the user comes back.
        searchViewModel.searchResults.handled()
        searchViewModel.specialtySearch.handled()

        binding?.careTypeChoice?.setOnClickListener(FragmentClickListener(this, 9))

        binding?.providerButton?.setOnClickListener {
            searchViewModel.searchLocations()
        }

        binding?.procedureButton?.setOnClickListener {
            searchViewModel.searchProcedures()
        }

        binding?.zipCodeInput?.let {
            // Only digits and hyphens can be typed, which allows a form such as 12345-6789.
            it.setKeyListener(DigitsKeyListener.getInstance("1234567890-"))
            searchViewModel.zipCode.bindTo(it) {
                if (!it.text.isNullOrBlank()) it.setText(it.text)
            }
        }

        binding?.searchButton?.setOnClickListener {
            searchViewModel.searchProviders()
        }
        // The four lambdas run on a result, when the search starts (spinner plus provider result
        // kind and title), when it ends (spinner hidden) and on error.
        searchViewModel.searchResults.observe(viewLifecycleOwner, {
            // selectedType is forced non-null, so results arriving with no care type chosen throw
            // NullPointerException.
            baseFragment(this).analytics().track(
                AnalyticsEvents.FIND_CARE_SEARCH,
                SignUpFormState(
                    getString(searchViewModel.selectedType.get()!!.id),
                    dateOfBirth = employeeSession.currentEmployee().employeeBirthDate,
                    gender = employeeSession.currentEmployee().employeeGender.toString(),
                    zipcode = searchViewModel.zipCode.value,
                    radius = searchViewModel.radius.get()
                )
            )
            // A null result falls back to arguments built from the form: radius "25" gives 25 for
            // both leading values, while a missing or non-numeric radius gives 10, and a missing
            // ZIP gives "".
            findCareViewModel.searchState.set(it ?: SearchViewModel.SearchArgs(
                searchViewModel.radius.get()?.toIntOrNull() ?: 10,
                searchViewModel.radius.get()?.toIntOrNull() ?: 10,
                searchViewModel.zipCode.value ?: "",
                emptyList()
            ))
            NavigationHelper.navigate(this, R.id.provider_search_graph)
        }, {
            baseFragment(this).showSpinner()
            findCareViewModel.itemType = ItemType.PROVIDER_ITEM
            findCareViewModel.resultsTitle.set(getString(R.string.find_care_results_locations_doctors))
        }, baseFragment(this)::hideSpinner, {
            // The cast throws ClassCastException for any other Throwable, before showError is
            // reached.
            logError("Error during search of locations: ${it as ApiException}")
            baseFragment(this).showError(it)
            // Even after a failure the results graph opens, with an empty list built from the form
            // values.
            findCareViewModel.searchState.set(
                SearchViewModel.SearchArgs(
                    searchViewModel.radius.get()?.toIntOrNull() ?: 10,
                    searchViewModel.radius.get()?.toIntOrNull() ?: 10,
                    searchViewModel.zipCode.value ?: "",
                    emptyList()
                )
            )
            NavigationHelper.navigate(this, R.id.provider_search_graph)
        })
        searchViewModel.specialtySearch.observe(viewLifecycleOwner, {
            // The pair's second value is sent as the search id only for SPECIALIST and as the
            // procedure id only for PROCEDURE; other care types send both as null.
            val searchId = if (searchViewModel.selectedType.get()!! == FindCareFragment.CareType.SPECIALIST) searchViewModel.selectedPair.get()?.second else null
            val procedureId = if (searchViewModel.selectedType.get()!! == FindCareFragment.CareType.PROCEDURE) searchViewModel.selectedPair.get()?.second else null
            baseFragment(this).analytics().track(
                AnalyticsEvents.FIND_CARE_SEARCH,
                SignUpFormState(
                    getString(searchViewModel.selectedType.get()!!.id),
                    procedureId,
                    searchId,
                    employeeSession.currentEmployee().employeeBirthDate,
                    employeeSession.currentEmployee().employeeGender.toString(),
                    searchViewModel.zipCode.value,
                    searchViewModel.radius.get()
                ))
            // The result pairs search arguments with a cost estimate; a null result falls back to
            // form-built arguments as above.
            findCareViewModel.searchState.set(
                it?.first ?: SearchViewModel.SearchArgs(
                    searchViewModel.radius.get()?.toIntOrNull() ?: 10,
                    searchViewModel.radius.get()?.toIntOrNull() ?: 10,
                    searchViewModel.zipCode.value ?: "",
                    emptyList()
                )
            )
            // A null result leaves no cost estimate.
            searchViewModel.costEstimate.set(it?.second)
            NavigationHelper.navigate(this, R.id.provider_search_graph)
        }, {
            baseFragment(this).showSpinner()
            // Every type other than PROCEDURE, including none, gets provider items and the
            // locations-and-doctors title.
            if (searchViewModel.selectedType.get() != FindCareFragment.CareType.PROCEDURE) {
                findCareViewModel.itemType = ItemType.PROVIDER_ITEM
                findCareViewModel.resultsTitle.set(getString(R.string.find_care_results_locations_doctors))
            }
            else {
                findCareViewModel.itemType = ItemType.PROCEDURE_ITEM
                findCareViewModel.resultsTitle.set(getString(R.string.find_care_results_procedure))
            }
        }, baseFragment(this)::hideSpinner, {
            logError("Error during search of providers: ${it as ApiException}")
            baseFragment(this).showError(it)
            findCareViewModel.searchState.set(
                SearchViewModel.SearchArgs(
                    searchViewModel.radius.get()?.toIntOrNull() ?: 10,
                    searchViewModel.radius.get()?.toIntOrNull() ?: 10,
                    searchViewModel.zipCode.value ?: "",
                    emptyList()
                )
            )
            // Clears any estimate kept from an earlier successful search.
            searchViewModel.costEstimate.set(null)
            NavigationHelper.navigate(this, R.id.provider_search_graph)
        }
        )
    }

    override fun onDestroyView() {
        // Unhooks the binding from the view model, which outlives this view.
        binding?.viewModel = null
        // Dropping the reference lets the old view hierarchy be freed while the fragment itself
        // lives on.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Exposes the graph-scoped search model; reading it before the fragment is attached and has a
     * NavController fails.
     */
    val viewModel: SearchViewModel get() = searchViewModel
}
