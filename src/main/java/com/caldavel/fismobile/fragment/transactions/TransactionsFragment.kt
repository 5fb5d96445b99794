/*
 * Shows the entries for the Account passed under ACCOUNT_KEY, taken from the activity list that
 * the fragment-scoped AllActivityViewModel loads. Each load result rebuilds the rows through
 * updateResults. The first successful result also creates the FilterListAdapter, whose choices go
 * back to applyFilters. The search and filter buttons are handed to dispatchers along with this
 * fragment. Rows are plain TextViews added to a container, not a recycled list.
 */
package com.caldavel.fismobile.fragment.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.accountactivity4.AllActivityViewModel
import app.accountactivity4.TransactionsViewModel
import app.common.NavigationHelper
import app.filter.FilterListAdapter
import app.profile.ui.ClickDispatcher
import app.ui.listeners.DispatchingClickListener
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.account.Account
import databinding.FragmentTransactionsBinding
import format.CurrencyFormats
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The account's transactions: its entries of the activity list, narrowed by the filter sheet and
 * by the words searched for in their description, provider or type.
 */
class TransactionsFragment : Fragment() {

    var binding: FragmentTransactionsBinding? = null
    /**
     * Read lazily, so a missing or null argument throws on first use rather than at creation.
     */
    private val account by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getParcelable<Account>("ACCOUNT_KEY")!! }
    val transactionsViewModel: TransactionsViewModel by viewModel()
    /**
     * Scoped to this fragment, so each new instance gets its own view model and load.
     */
    private val activityViewModel: AllActivityViewModel by viewModel()
    /** Set once the activity has loaded, since the sheet offers the options found in it. */
    var filterListAdapter: FilterListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTransactionsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.searchButton?.setOnClickListener(DispatchingClickListener(13, this))
        binding?.filterButton?.setOnClickListener(ClickDispatcher(9, this))
        // Runs on every successful emission; the adapter is built only once, so the sheet keeps
        // its filter state.
        activityViewModel.activityItems.observe(viewLifecycleOwner,
            onSuccess = {
                if (filterListAdapter == null) {
                    filterListAdapter = FilterListAdapter(activityViewModel.filters()) { activityViewModel.applyFilters(it) }
                }
                updateResults()
            },
            onError = { error: ApiException -> NavigationHelper.baseActivity(this).showApiError(error, null) })
        // The load starts after the observer is attached, so its result reaches onSuccess.
        activityViewModel.load(false)
    }

    /** Shows the account's entries of the filtered activity that hold the searched words. */
    fun updateResults() {
        val list = binding?.transactionItems ?: return
        // A missing or blank search gives "", and "".contains returns true. So an empty search
        // shows every entry of the account that has at least one of the three texts non-null.
        val query = binding?.searchInput?.text?.toString()?.trim().orEmpty()
        // Matching ignores case, so "pharm" finds "Pharmacy". An item must belong to this account
        // and match in at least one field.
        val items = activityViewModel.activityItems.value.orEmpty().filter { item ->
            item.flexAccountId == account.flexAccountId &&
                listOfNotNull(item.description, item.providerName, item.typeDesc).any { it.contains(query, ignoreCase = true) }
        }
        // All rows are replaced on each call, so repeated calls never add duplicates.
        list.removeAllViews()
        items.forEach { item ->
            list.addView(TextView(requireContext()).apply {
                text = getString(R.string.account_activity_row, item.description.orEmpty(), CurrencyFormats.format(item.amounts.total))
                // setPadding takes pixels, not dp.
                setPadding(0, 8, 0, 8)
            })
        }
        // The empty message shows exactly when no entry is listed.
        binding?.transactionsNone?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // After this, updateResults finds no binding and returns without drawing.
        binding = null
        super.onDestroyView()
    }
}
