/*
 * Shows a list of provider search results under a pill menu of filters, and keeps the list, the
 * highlighted pills and an empty or error state in step with two view models. A ConcatAdapter
 * stacks a SearchHeaderAdapter above a ProviderListAdapter. Search results arrive through the
 * search view model's location and provider LiveData and are written into the provider view
 * model's observable results. A property callback then copies them into the list adapter and
 * refreshes the empty state. Pill highlighting is rebuilt from the adapter's filter map plus the
 * selected distance whenever either changes. Callbacks are added in onViewCreated and onResume and
 * removed in onDestroyView, and the null binding turns later view work into no-ops.
 */
package com.caldavel.fismobile.fragment.providers

import analytics.AnalyticsEvents
import analytics.UserPayload
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.internal.i_2
import com.caldavel.fismobile.R
import com.caldavel.fismobile.fragment.care.FindCareFragment
import com.caldavel.fismobile.view.menu.PillMenuView
import core.GONE
import core.VISIBLE
import core.baseActivity
import core.isSafe
import databinding.FragmentProviderSearchResultsBinding
import dialog.ListDialog
import filtering.FilterObserver
import search.SearchViewModel as FindCareViewModel
import di.ViewModelResolver
import app.profile.ui.ClickDispatcher as FragmentClickHandler
import observers.FragmentObserver
import owners.DefaultOwner
import owners.FallbackOwner
import findcare.FindCareViewModel as ProviderResultsViewModel
import rating.RatingFilterObserver
import items.ItemType as ListItemType
import search.ProviderListAdapter
import search.SearchFilter
import search.SearchHeaderAdapter
import repository.AppRepository as SessionManager
import org.koin.android.ext.android.get

class ProviderSearchResultsFragment : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; every view access goes through
     * binding?. so a callback that fires after the view is gone changes nothing on screen.
     */
    private var binding: FragmentProviderSearchResultsBinding? = null

    /**
     * Kept so the same map callback can be removed from the adapter's filter map before a
     * replacement is added, and again in onDestroyView.
     */
    private var filterListener: ObservableMap.OnMapChangedCallback<ObservableArrayMap<SearchFilter, String>, SearchFilter, String>? = null

    /**
     * Resolved from Koin on first use; read only to fill user fields of the analytics payloads.
     */
    private val employeeInfo: SessionManager by lazy {
        get<SessionManager>()
    }

    // Shared with the hosting activity
    val providerViewModel: ProviderResultsViewModel by lazy {
        // The owner is passed as a lambda rather than as a value.
        ViewModelResolver.resolve(this, ProviderResultsViewModel::class, { activity as ViewModelStoreOwner }, null) as ProviderResultsViewModel
    }

    // Scoped to the find care graph when the fragment is shown inside it
    val searchViewModel: FindCareViewModel by lazy {
        // The check requires this destination's grandparent to be the find care graph. There the
        // graph-scoped owner is tried first and FallbackOwner is used if that resolution throws;
        // elsewhere DefaultOwner is used. Being lazy, the choice is fixed at first access, which
        // happens when onViewCreated builds the header adapter.
        if (isSafe(R.id.find_care_fragment) &&
            findNavController().currentDestination?.parent?.parent?.id == R.id.find_care_graph
        ) {
            try {
                ViewModelResolver.resolve(this, FindCareViewModel::class, FindCareGraphOwner(this), null) as FindCareViewModel
            } catch (e1: Exception) {
                ViewModelResolver.resolve(this, FindCareViewModel::class, FallbackOwner(this), null) as FindCareViewModel
            }
        } else {
            ViewModelResolver.resolve(this, FindCareViewModel::class, DefaultOwner(this), null) as FindCareViewModel
        }
    }
    /**
     * Registered on searchViewModel.selectedId in onViewCreated, so picking a new distance
     * re-highlights the pills.
     */
    private val onResultsChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            updatePillSelection()
        }
    }

    /**
     * Builds the names of active filters as the keys of the list adapter's filter map, plus
     * DISTANCE when the selected distance is set, is not "-1" and differs from the default. For
     * example, selectedId "25", defaultId "10" and filters {QUALITY} give [QUALITY, DISTANCE].
     * With selectedId equal to "10", only QUALITY is highlighted.
     */
    private fun updatePillSelection() {
        val selectedId = searchViewModel.selectedId.get()
        val defaultId = searchViewModel.defaultId.get()
        val hasDistance = selectedId != null && selectedId != "-1" && selectedId != defaultId
        // The adapter is found by type inside the ConcatAdapter; before it is attached or after
        // binding is cleared this yields null and only DISTANCE can count.
        val filterAdapter =
            (binding?.recyclerView?.adapter as ConcatAdapter?)?.adapters?.find { it is ProviderListAdapter } as ProviderListAdapter?
        val dynFilters = filterAdapter?.viewModel?.filters?.map { it.key } ?: emptyList()
        val filters = if (hasDistance) dynFilters + SearchFilter.DISTANCE else dynFilters

        val selectedItems = filters.map { it.name }

        binding?.filterMenu?.apply {
            // Only pills whose value matches an active filter name are selected; active names with
            // no pill are ignored.
            setSelection(items.filter { selectedItems.contains(it.value) })
        }
    }

    /**
     * Replaces the list adapter's items wholesale with the newest results, with null results
     * treated as an empty list. It uses the same clear, addAll, refreshItems, notify order as the
     * first fill in onViewCreated. The empty state is updated even when no list adapter is found.
     */
    private val onProvidersChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            (binding?.recyclerView?.adapter as? ConcatAdapter)?.adapters?.find { it is ProviderListAdapter }
                ?.let { it as? ProviderListAdapter }
                ?.let { filterAdapter ->
                    val providers = providerViewModel.results.get()?.results ?: emptyList()
                    filterAdapter.items.apply {
                        clear()
                        addAll(providers)
                    }
                    filterAdapter.refreshItems()
                    filterAdapter.notifyDataSetChanged()
                }
            updateEmptyState(providerViewModel.results.get())
        }
    }

    /**
     * Fires on searchViewModel.selectionChanged and redraws the whole header adapter; the list
     * adapter is left alone.
     */
    private val onPillsChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            (binding?.recyclerView?.adapter as? ConcatAdapter)?.adapters?.find { it is SearchHeaderAdapter }
                ?.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentProviderSearchResultsBinding.inflate(
                inflater,
                container,
                false
            ).apply {
                // Gives the layout's own binding expressions the shared provider view model.
                viewModel = providerViewModel
            }

        // binding was assigned on the line above, so !! cannot throw here.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Must run before binding is cleared, because the list adapter, and through it the filter
        // map, is reached only via the binding's recycler view.
        filterListener?.let { listener ->
            ((binding?.recyclerView?.adapter as? ConcatAdapter)?.adapters?.find { it is ProviderListAdapter } as? ProviderListAdapter)
                ?.viewModel?.filters?.removeOnMapChangedCallback(listener)
        }
        binding = null
        filterListener = null
        searchViewModel.selectedId.removeOnPropertyChangedCallback(onResultsChanged)
        providerViewModel.results.removeOnPropertyChangedCallback(onProvidersChanged)
        searchViewModel.selectionChanged.removeOnPropertyChangedCallback(onPillsChanged)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Results and header callbacks are added here, not in onViewCreated, and the pill refresh
        // catches up on changes made while the fragment was not resumed.
        providerViewModel.results.addOnPropertyChangedCallback(onProvidersChanged)
        searchViewModel.selectionChanged.addOnPropertyChangedCallback(onPillsChanged)
        updatePillSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = providerViewModel

        val filterAdapter = ProviderListAdapter(viewModel)

        // The header adapter is listed first, so it scrolls as the first rows above the results.
        ConcatAdapter(
            listOf(
                SearchHeaderAdapter(this.providerViewModel, this.searchViewModel),
                filterAdapter
            )
        ).let {
            binding?.recyclerView?.adapter = it
        }

        // Sets the first pill state before any change callback is registered.
        updatePillSelection()

        this.searchViewModel.selectedId.addOnPropertyChangedCallback(onResultsChanged)

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@ProviderSearchResultsFragment.context)
        }

        // Clears the adapter's filters only when some are set, which also fires the map callback
        // and so refreshes the pills. It resets the distance to the default and re-runs the search
        // only if a non-default distance was chosen, then scrolls to the top. Example: selectedId
        // "25" and default "10" set selectedId to "10" and call refresh().
        binding?.filterMenu?.setOnClearClicked {
            filterAdapter.viewModel.apply {
                if (filters.isNotEmpty()) {
                    filters.clear()
                    filterAdapter.refreshItems()
                }
            }

            val defaultId = searchViewModel.defaultId.get()
            searchViewModel.selectedId.get().let {
                if (it != null && it != "-1" && it != defaultId) {
                    searchViewModel.selectedId.set(searchViewModel.defaultId.get())
                    searchViewModel.refresh()
                }
            }

            binding?.recyclerView?.scrollTo(0, 0)
        }

        // A click handler set on the provider view model is used only in the pharmacy name search
        // destination; otherwise a FragmentClickHandler bound to this fragment handles clicks.
        filterAdapter.onItemClick = if (this.isSafe(R.id.pharmacy_name_search_fragment) && this.providerViewModel.clickHandler != null) {
            this.providerViewModel.clickHandler
        } else {
            FragmentClickHandler(2, this)
        }

        // First fill from whatever results the shared view model already holds, so the list shows
        // without waiting for a new search.
        val current = viewModel.results.get()
        val results = current?.results ?: emptyList()

        filterAdapter.items.apply {
            clear()
            addAll(results)
        }
        filterAdapter.refreshItems()
        filterAdapter.notifyDataSetChanged()

        updateEmptyState(current)

        binding?.filterMenu?.setTitle(R.string.filters_filters)

        // Candidate pills are kept by the provider view model's item type: PROCEDURE_ITEM keeps
        // ratings, distance and cost, PROVIDER_ITEM keeps ratings and distance, and any other type
        // keeps none.
        listOf(
            PillMenuView.Item(R.string.find_care_filter_ratings, SearchFilter.QUALITY.name),
            PillMenuView.Item(R.string.find_care_filter_distance, SearchFilter.DISTANCE.name),
            PillMenuView.Item(R.string.find_care_filter_sss, SearchFilter.COST.name),
        ).filter {
            val type = providerViewModel.type
            when (type) {
                ListItemType.PROCEDURE_ITEM -> listOf(
                    SearchFilter.COST.name, SearchFilter.DISTANCE.name,
                    SearchFilter.QUALITY.name
                ).contains(it.value)

                ListItemType.PROVIDER_ITEM -> listOf(
                    SearchFilter.DISTANCE.name,
                    SearchFilter.QUALITY.name
                ).contains(it.value)

                else -> false
            }
        }.let { items ->
            val listViewModel = filterAdapter.viewModel
            // Drops an earlier map callback before adding the new one, so this fragment holds at
            // most one listener on the filter map.
            filterListener?.let {
                listViewModel.filters.removeOnMapChangedCallback(it)
            }
            val newListener = object : ObservableMap.OnMapChangedCallback<ObservableArrayMap<SearchFilter, String>, SearchFilter, String>() {
                override fun onMapChanged(sender: ObservableArrayMap<SearchFilter, String>?, key: SearchFilter?) {
                    updatePillSelection()
                }
            }
            filterListener = newListener
            listViewModel.filters.addOnMapChangedCallback(newListener)
            // With no pills left, the menu gets neither items nor a click handler, but the map
            // listener above is still registered.
            if (items.isNotEmpty()) {
                binding?.filterMenu?.apply {
                    setItems(items)
                    setOnItemClicked {
                        when (it.value) {
                            SearchFilter.DISTANCE.name -> {
                                // The distance dialog preselects the current selectedId; its
                                // result goes to a FragmentObserver tied to the view lifecycle, so
                                // observation ends when the view is destroyed.
                                val dialog = ListDialog.newInstance(
                                    getString(R.string.find_care_filter_distance),
                                    ListDialog.ListType.Distance(),
                                    this@ProviderSearchResultsFragment.resources.getStringArray(R.array.care_distance_list).toList(),
                                    searchViewModel.selectedId.get()
                                )
                                dialog.result.observe(viewLifecycleOwner, FragmentObserver(10, this@ProviderSearchResultsFragment))
                                baseActivity().showDialog(dialog, false)
                            }
                            SearchFilter.COST.name -> {
                                // Cost and quality dialogs offer the values 5 down to 1 with
                                // nothing preselected, and their results go to observers that also
                                // receive the list adapter.
                                val dialog = ListDialog.newInstance(
                                    getString(R.string.filter_dialog_cost),
                                    ListDialog.ListType.Cost(),
                                    listOf("5", "4", "3", "2", "1"),
                                    null
                                )
                                dialog.result.observe(viewLifecycleOwner, FilterObserver(1, filterAdapter, this@ProviderSearchResultsFragment))
                                baseActivity().showDialog(dialog, false)
                            }
                            SearchFilter.QUALITY.name -> {
                                val dialog = ListDialog.newInstance(
                                    getString(R.string.find_care_filter_ratings_label_quality),
                                    ListDialog.ListType.Quality(),
                                    listOf("5", "4", "3", "2", "1"),
                                    null
                                )
                                dialog.result.observe(viewLifecycleOwner, RatingFilterObserver(2, filterAdapter, this@ProviderSearchResultsFragment))
                                baseActivity().showDialog(dialog, false)
                            }
                        }
                    }
                }
            }
        }

        // The first lambda handles a location search result; the next two arguments are the
        // activity's showSpinner and hideSpinner, and the last handles an error.
        searchViewModel.locationResults.observe(
            viewLifecycleOwner,
            {
                // careType must be set before a result arrives, since the !! throws on null.
                val userPayload = UserPayload(
                    searchType = getString(searchViewModel.careType.get()!!.id),
                    dateTime = employeeInfo.currentUser().employeeBirthDate,
                    age = employeeInfo.currentUser().employeeGender.toString(),
                    query = searchViewModel.location.value,
                    radius = searchViewModel.selectedId.get()
                )

                baseActivity().analytics()
                    .logEvent(AnalyticsEvents.PROVIDER_SEARCH, userPayload)

                updateEmptyState(it)
                // A null result is published as an empty SearchArgs. Both numeric fields come from
                // selectedId parsed as an Int: "25" gives 25, while null or a non-numeric string
                // gives 10. Setting results also fires onProvidersChanged once onResume has
                // registered it.
                providerViewModel.results.set(
                    it
                        ?: FindCareViewModel.SearchArgs(
                            searchViewModel.selectedId.get()?.toIntOrNull() ?: 10,
                            searchViewModel.selectedId.get()?.toIntOrNull() ?: 10,
                            searchViewModel.location.value ?: "",
                            emptyList()
                        )
                )
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            {
                i_2.D(this, "Error during search of locations: $it")
                // On error the list is emptied with the same fallback SearchArgs, so the empty
                // view is shown.
                providerViewModel.results.set(
                    FindCareViewModel.SearchArgs(
                        searchViewModel.selectedId.get()?.toIntOrNull() ?: 10,
                        searchViewModel.selectedId.get()?.toIntOrNull() ?: 10,
                        searchViewModel.location.value ?: "",
                        emptyList()
                    )
                )
            }
        )

        searchViewModel.providerResults.observe(
            viewLifecycleOwner,
            {
                // procedure and specialist both take the second element of searchTerm, but only
                // the one that matches the current care type is filled; the other stays null.
                val userPayload = UserPayload(
                    searchType = getString(searchViewModel.careType.get()!!.id),
                    procedure = searchViewModel.searchTerm.get()
                        .let { if (searchViewModel.careType.get()!! != FindCareFragment.CareType.PROCEDURE) null else (it?.second as String?) },
                    specialist = searchViewModel.searchTerm.get()
                        .let { if (searchViewModel.careType.get()!! != FindCareFragment.CareType.SPECIALIST) null else (it?.second as String?) },
                    dateTime = employeeInfo.currentUser().employeeBirthDate,
                    age = employeeInfo.currentUser().employeeGender.toString(),
                    query = searchViewModel.location.value,
                    radius = searchViewModel.selectedId.get()
                )
                baseActivity().analytics()
                    .logEvent(AnalyticsEvents.PROVIDER_SEARCH, userPayload)

                // The results are the pair's first element; unlike the location path, a null is
                // published as-is and onProvidersChanged then shows an empty list.
                updateEmptyState(it?.first)
                providerViewModel.results.set(it?.first)
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            {
                i_2.D(this, "Error during search of providers: $it")
                providerViewModel.results.set(
                    FindCareViewModel.SearchArgs(
                        searchViewModel.selectedId.get()?.toIntOrNull() ?: 10,
                        searchViewModel.selectedId.get()?.toIntOrNull() ?: 10,
                        searchViewModel.location.value ?: "",
                        emptyList()
                    )
                )
            }
        )
    }

    /**
     * Null or empty results show the empty view and hide the list and the distance banner.
     * Otherwise the list is shown, and the banner appears only when maxRadius differs from radius,
     * with text built from radius and results.message. For example, radius 25 and maxRadius 50
     * show the banner with "25"; equal values hide it.
     */
    private fun updateEmptyState(results: FindCareViewModel.SearchArgs?) {
        if (results?.results.isNullOrEmpty()) {
            binding?.emptyView?.let { VISIBLE(it) }
            binding?.recyclerView?.let { GONE(it) }
            binding?.errorView?.run {
                visibility = View.GONE
            }
        } else {
            binding?.emptyView?.let { GONE(it) }
            binding?.recyclerView?.let { VISIBLE(it) }
            // The else branch is reached only when results and its list are non-null and
            // non-empty, so !! cannot throw.
            val radius = results!!.radius
            binding?.errorView?.run {
                if (results.maxRadius != radius) {
                    visibility = View.VISIBLE
                    text = getString(
                        R.string.find_care_filter_distance_error_desc,
                        radius.toString(), results.message
                    )
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    companion object {
        const val NO_INDEX = 0
    }
}
