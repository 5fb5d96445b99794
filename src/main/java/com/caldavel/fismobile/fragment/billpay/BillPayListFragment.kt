/*
 * Shows a list of future and recurring bill payments, with a filter sheet and an action menu,
 * using a view model held in the host activity's store. onViewCreated wires the observers, the
 * menu listeners, the list adapter and the filter sheet, and onResume starts each load. A
 * successful load rebuilds the payment-type filter options, fills the adapter and rebuilds the
 * menu. Menu actions switch the adapter's cancel mode or open the filter sheet, and applied
 * filters go back to the adapter. The binding and filter sheet live from onCreateView or
 * onViewCreated until onDestroyView, which nulls them.
 */
package com.caldavel.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import billpaylist.ApplyFiltersAction
import billpaylist.BillPayListAdapter
import billpaylist.BillPayMenuAction
import billpaylist.PaymentTypeFilter
import billpaylist.SetCancelModeAction
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.payment.FutureRecurringPayment
import com.caldavel.fismobile.repository.model.payment.RecurringClaimType
import com.caldavel.fismobile.repository.model.payment.ViewBillPayItemStatus
import app.common.ItemSpacingDecoration
import app.common.logError
import common.baseActivity
import common.navigate
import common.setHorizontalVisibility
import databinding.FragmentBillPayListBinding
import dialog.showConfirmDialog
import extensions.stringRes
import app.filter.FilterItem
import app.filter.FilterListAdapter
import app.filter.FilterOption
import org.koin.androidx.viewmodel.ext.android.getViewModel
import menu.ActionItem
import viewmodel.BillPayListViewModel

class BillPayListFragment : Fragment() {

    val viewModel: BillPayListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Using the activity as owner means other fragments of the same activity get this same
        // instance, including selectedBillPay set on item click; NONE skips locking, so access is
        // expected from one thread.
        getViewModel(ownerProducer = { activity as ViewModelStoreOwner })
    }

    private var binding: FragmentBillPayListBinding? = null
    private var filterSheet: FilterListAdapter? = null

    /**
     * Read from the recycler view on each access, so it is null before the adapter is set in
     * onViewCreated and after the binding is cleared.
     */
    private val billPayAdapter: BillPayListAdapter?
        get() = binding?.recyclerView?.adapter as? BillPayListAdapter

    /**
     * Keeps the first payment of each type, appends NONE, drops duplicates and null, and marks
     * every option selected; e.g. types [A, A, null, B] give options A, B, NONE, and an empty list
     * gives only NONE. Every non-null type must have a stringRes or the !! throws.
     */
    fun buildFilterItems(payments: List<FutureRecurringPayment>): ArrayList<FilterOption<PaymentTypeFilter>> {
        val uniqueTypes = ArrayList<FutureRecurringPayment>().apply {
            val uniqueByTypes = mutableSetOf<RecurringClaimType?>()
            for (payment in payments) {
                if (uniqueByTypes.add(payment.type)) {
                    add(payment)
                }
            }
        }
        val paymentTypes = uniqueTypes.map { it.type }
        // NONE is always offered as an option
        val allTypes = (paymentTypes + RecurringClaimType.NONE).distinct()
        return ArrayList(
            allTypes.filterNotNull().map {
                FilterOption(getString(it.stringRes!!), PaymentTypeFilter(it)).apply {
                    isSelected = true
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the root view itself.
        return FragmentBillPayListBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list refreshes when the user comes back from the details
        // or claims screens.
        viewModel.loadBillPays()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.billPays.observe(
            viewLifecycleOwner,
            onStart = baseActivity::showSpinner,
            onFinish = baseActivity::hideSpinner,
            onSuccess = { result ->
                val billPays = result.orEmpty()
                val adapter = billPayAdapter

                if (adapter != null) {
                    // filterSheet is only created at the end of onViewCreated; when present, both
                    // its stored groups and its open view, if any, get the single payment-type
                    // group.
                    this@BillPayListFragment.filterSheet?.also { filterSheet ->
                        val newItems = listOf(
                            FilterItem(
                                R.string.filter_dialog_payment_type,
                                buildFilterItems(billPays)
                            )
                        )
                        filterSheet.filterGroups = newItems
                        filterSheet.filterView?.setItems(newItems)
                    }

                    // If the new list is empty while cancel mode is on, cancel mode is switched
                    // off so no empty list stays in that mode.
                    adapter.submitItems(billPays)
                    adapter.takeIf {
                        it.itemCount == 0 && it.cancelMode
                    }?.let { adapter.updateWithDiff(
                        SetCancelModeAction(
                            it,
                            false
                        )
                    ) }
                }

                val menuIds = ArrayList<BillPayMenuAction>(
                    listOf(
                        BillPayMenuAction.FILTER_ACTIVITY.takeIf { buildFilterItems(billPays).isNotEmpty() },
                        BillPayMenuAction.ADD_EXPENSE
                    ).filterNotNull()
                )
                val isCancelVisible = billPays.any { billPay ->
                    billPay.viewBillPayItemStatus == ViewBillPayItemStatus.SCHEDULED
                }
                if (isCancelVisible) {
                    // The cancel entry is added last, after the filter and add entries, and only
                    // when at least one payment is SCHEDULED.
                    menuIds.add(BillPayMenuAction.CANCEL_BILL_PAY)
                }

                binding?.filterMenu?.setMenuItems(
                    true,
                    menuIds.map { filter ->
                        ActionItem(
                            filter.titleRes,
                            filter.iconRes,
                            filter
                        )
                    }
                )
            },
            onError = { error ->
                baseActivity.showError(error, null)
                logError("Error loading bill pays: $error")
            }
        )

        // A successful retry ends cancel mode, hides the loading layout and reloads, so the list
        // shows fresh data; the spinner is hidden by hand in both branches because no onFinish is
        // given.
        viewModel.retryFlow.observe(
            viewLifecycleOwner,
            onStart = baseActivity::showSpinner,
            onSuccess = {
                baseActivity.hideSpinner()
                billPayAdapter?.cancelMode = false

                binding?.loadingLayout?.setHorizontalVisibility(false)
                viewModel.loadBillPays()
            },
            onError = { error ->
                baseActivity.hideSpinner()
                baseActivity.showError(error, null)
                logError("Error loading bill pays: $error")
            }
        )

        // The loading layout is hidden first for every action, so only the cancel branch leaves it
        // shown.
        binding?.filterMenu?.setOnItemSelectedListener { action ->
            binding?.loadingLayout?.setHorizontalVisibility(false)
            when (action.data) {
                BillPayMenuAction.FILTER_ACTIVITY -> {
                    // Filtering and cancel mode are kept apart: opening filters drops cancel mode.
                    billPayAdapter?.cancelMode = false
                    filterSheet?.show(parentFragmentManager)
                }
                BillPayMenuAction.ADD_EXPENSE -> {
                    baseActivity.navigateTo(R.id.claims_portal)
                }
                BillPayMenuAction.CANCEL_BILL_PAY -> {
                    billPayAdapter?.let { adapter ->
                        adapter.updateWithDiff(
                            SetCancelModeAction(
                                adapter,
                                true
                            )
                        )
                    }
                    binding?.loadingLayout?.setHorizontalVisibility(true)
                }
            }
        }

        binding?.filterMenu?.setOnItemDeselectedListener { action ->
            binding?.loadingLayout?.setHorizontalVisibility(false)
            // Deselecting the cancel action reverses what selecting it did, turning cancel mode
            // off through the same diff action.
            if (action.data == BillPayMenuAction.CANCEL_BILL_PAY) {
                billPayAdapter?.let { adapter ->
                    adapter.updateWithDiff(
                        SetCancelModeAction(
                            adapter,
                            false
                        )
                    )
                }
            }
        }

        // The selection is stored in the shared view model before navigating, so the details
        // destination can read it from the same instance.
        val listAdapter = BillPayListAdapter { billPay ->
            viewModel.selectedBillPay = billPay
            navigate(R.id.bill_pay_list_item_details)
        }
        // Each cancel tap asks for confirmation with No and Yes buttons; the click is handled by
        // BillPayListFragmentLambda with this fragment and the tapped bill pay.
        listAdapter.onCancelClick = { billPay ->
            showConfirmDialog(
                R.string.bill_pay_cancel_confirm_description,
                R.string.bill_pay_cancel_confirm_title,
                intArrayOf(R.string.no, R.string.yes),
                onClick = BillPayListFragmentLambda(this@BillPayListFragment, billPay)
            )
        }
        binding?.recyclerView?.setAdapter(listAdapter)

        // getDimension returns pixels as a float; toInt truncates, e.g. 16.5 becomes 16.
        val itemSpacing = resources.getDimension(R.dimen.margin).toInt()
        val sideItemSpacing = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
        binding?.recyclerView?.addItemDecoration(
            ItemSpacingDecoration(itemSpacing, sideItemSpacing, 0, sideItemSpacing)
        )

        // Starts with an empty status group, which the first successful load replaces with the
        // payment-type group. When filters are applied, only the active ones are passed to the
        // adapter, then the list scrolls to the top and the menu selection is cleared.
        filterSheet = FilterListAdapter(
            listOf(
                FilterItem(
                    R.string.filter_dialog_status,
                    emptyList()
                )
            )
        ) { filters ->
            val adapter = billPayAdapter
            adapter?.also {
                val updated = filters.filter { it.isActive() }
                it.updateWithDiff(
                    ApplyFiltersAction(
                        it,
                        updated
                    )
                )
            }

            binding?.recyclerView?.scrollToPosition(
                DEFAULT_INDEX
            )
            binding?.filterMenu?.clearSelection()
        }
    }

    override fun onDestroyView() {
        // Both references hold views of the old view hierarchy, so they are dropped before super
        // to let those views be freed while the fragment instance lives on.
        this.filterSheet = null
        this.binding = null
        super.onDestroyView()
    }

    companion object {
        // List position to return to after the filters change
        const val DEFAULT_INDEX = 0
    }
}
