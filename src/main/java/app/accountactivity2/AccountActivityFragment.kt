/*
 * Shows a list of account activity entries with a horizontal action menu, a filter sheet and a
 * receipt upload flow. Subclasses supply the list view model and whether the view is historical.
 * onViewCreated wires the menu, adapters and observers, and every data change (loaded entries,
 * account permissions, list state) ends in refreshMenuItems, which rebuilds the menu entries.
 * applyAction is the one place that switches between normal and mark-as-paid selection mode,
 * keeping the adapter, the button, the activity navigation and the view model state in step. The
 * binding and filter adapter exist only between onCreateView and onDestroyView, so view access
 * uses null-safe calls.
 */
package app.accountactivity2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.common.ItemSpacingDecoration
import app.common.activityMain
import app.common.baseActivity
import app.common.baseFragment
import app.common.logError
import app.common.logWarning
import app.common.navigate
import app.common.registerForResult
import app.screens.DispatchingClickListener
import app.beneficiaries.viewmodel.AccountFilterViewModel
import app.click.PickImageContract
import app.click.PickUriContract
import app.webview.ClaimsPortalArgs
import app.accountactivity4.AccountActivityListViewModel
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import analytics.ClaimAnalyticsData
import analytics.AnalyticsProperties
import app.datepicker.ReceiptViewModel
import app.datepicker.ErrorMessageBuilder
import app.filter.FilterListAdapter
import app.filter.FilterItem
import app.filter.FilterOption
import menu.ActionItem
import app.receipt.ReceiptDialogFragment
import app.accountactivity2.ActivityAction.ADD_EXPENSE
import app.accountactivity2.ActivityAction.ADD_RECEIPT
import app.accountactivity2.ActivityAction.FILTER_ACTIVITY
import app.accountactivity2.ActivityAction.HISTORICAL_ACTIVITY
import app.accountactivity2.ActivityAction.MARK_AS_PAID
import app.accountactivity2.ActivityAction.PAY_CLAIM
import app.accountactivity2.ActivityAction.SCHEDULED_PAYMENTS
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem
import databinding.FragmentAccountActivityBinding
import app.accountactivity.AccountActivityAdapter
import details.AccountActivityDetailsArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class AccountActivityFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that outlive the view find it
     * null and do nothing.
     */
    private var binding: FragmentAccountActivityBinding? = null
    private var filterAdapter: FilterListAdapter? = null

    /**
     * Arguments key under which the entry chosen for a receipt is stored, so the picker callbacks
     * can read it back after the picker returns.
     */
    private val itemToUploadKey = "itemToUploadKey"

    val receiptViewModel by sharedViewModel<ReceiptViewModel>()

    private val accountFilterViewModel by sharedViewModel<AccountFilterViewModel>()

    /**
     * Both launchers exist as fields so they can be handed to each ReceiptDialogFragment; a null
     * result shows the error, otherwise the stored entry and the returned URI go to uploadReceipt.
     */
    private val takePictureLauncher = registerForResult(PickUriContract()) {
        if (it == null) {
            baseFragment().showErrorMessage(getString(R.string.receipt_dialog_error))
        } else {
            (requireArguments().getParcelable(itemToUploadKey) as? AccountActivityItem)?.let { accountActivityItem ->
                receiptViewModel.uploadReceipt(accountActivityItem, it)
            }
        }
    }

    /**
     * Same flow as the camera launcher, but the URI is read from the result's data, and a missing
     * result or missing data both count as failure.
     */
    private val choosePictureLauncher = registerForResult(PickImageContract()) {
        val uri = it?.data
        if (uri == null) {
            baseFragment().showErrorMessage(getString(R.string.receipt_dialog_error))
        } else {
            (requireArguments().getParcelable(itemToUploadKey) as? AccountActivityItem)?.let { accountActivityItem ->
                receiptViewModel.uploadReceipt(accountActivityItem, uri)
            }
        }
    }

    /**
     * Supplied by the subclass; its state holds the current action and its activityItems drive the
     * list and the menu.
     */
    abstract val viewModel: AccountActivityListViewModel

    /**
     * When true, the historical activity entry is never offered, since this screen is already that
     * view.
     */
    abstract val isHistoricalView: Boolean

    /**
     * Returns null before the adapter is attached in onViewCreated and after the view is
     * destroyed.
     */
    fun getActivityAdapter(): AccountActivityAdapter? {
        return binding?.activityList?.adapter as? AccountActivityAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity, null, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Removes the selection observer added in onViewCreated, which captures this fragment, so
        // it cannot fire after the view is gone.
        getActivityAdapter()?.let { activityAdapter ->
            activityAdapter.selectedItems.deleteObservers()
        }
        filterAdapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Re-enables navigation on leaving, so the activity's navigation does not stay locked if
        // the user leaves in mark-as-paid mode.
        activityMain().setNavigationEnabled(true, true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Restores the lock that applyAction sets: both flags are false only while the stored
        // action is MARK_AS_PAID, and with no state both are true.
        activityMain().setNavigationEnabled(viewModel.state.value?.action != MARK_AS_PAID, viewModel.state.value?.action != MARK_AS_PAID)
        viewModel.refresh(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.horizontalMenu?.setOnItemSelectedListener { item: ActionItem ->
            when (item.action) {
                FILTER_ACTIVITY -> {
                    AnalyticsTracker.logEvent(view.baseActivity().analytics(), AnalyticsEvents.FILTER_OPENED)
                    filterAdapter?.showFilters(parentFragmentManager)
                }
                PAY_CLAIM -> applyAction(PAY_CLAIM)
                SCHEDULED_PAYMENTS -> {
                    AnalyticsTracker.logEvent(baseFragment().analytics(), AnalyticsEvents.SCHEDULED_PAYMENTS_OPENED)
                    navigate(R.id.bill_pay_list)
                }
                ADD_EXPENSE -> {
                    AnalyticsTracker.logEvent(baseFragment().analytics(), AnalyticsEvents.CLAIMS_PORTAL_OPENED)
                    navigate(R.id.claims_portal)
                }
                ADD_RECEIPT -> {
                    AnalyticsTracker.logEvent(baseFragment().analytics(), AnalyticsEvents.ADD_RECEIPT_SELECTED)
                    applyAction(ADD_RECEIPT)
                }
                HISTORICAL_ACTIVITY -> {
                    AnalyticsTracker.logEvent(baseFragment().analytics(), AnalyticsEvents.HISTORICAL_ACTIVITY_OPENED)
                    navigate(R.id.historical_account_activity_fragment)
                }
                MARK_AS_PAID -> {
                    AnalyticsTracker.logEvent(baseFragment().analytics(), AnalyticsEvents.MARK_AS_PAID_SELECTED)
                    applyAction(MARK_AS_PAID)
                }
            }
        }
        binding?.horizontalMenu?.setOnItemDeselectedListener { item: ActionItem ->
            when (item.action) {
                // Only these three entries change the list mode, so only their deselection resets
                // the action to null; the others navigate or open the filter sheet.
                PAY_CLAIM, ADD_RECEIPT, MARK_AS_PAID -> applyAction(null)
            }
        }
        binding?.horizontalMenu?.setOnMenuExpanded {
            AnalyticsTracker.logEvent(baseFragment().analytics(), AnalyticsEvents.MENU_EXPANDED)
        }
        binding?.horizontalMenu?.setOnMenuCollapsed {
            AnalyticsTracker.logEvent(baseFragment().analytics(), AnalyticsEvents.MENU_COLLAPSED)
        }

        // Rows offer their actions only to users who may add expenses or have full access, the
        // same test used for the add expense menu entry.
        val activityAdapter = AccountActivityAdapter(requireContext(), accountFilterViewModel.canAddExpense || accountFilterViewModel.hasFullAccess)

        activityAdapter.onItemClick = { accountActivityItem: AccountActivityItem ->
            baseFragment().analytics().track(
                AnalyticsEvents.CLAIM_DETAILS_OPENED, ClaimAnalyticsData(
                    accountActivityItem.amounts.total,
                    accountActivityItem.claimId,
                    accountActivityItem.statusDescription
                )
            )
            navigate(
                R.id.account_activity_details_graph, AccountActivityDetailsArgs(
                    accountActivityItem
                ).toBundle()
            )
        }
        // Row buttons act on a single entry, unlike the menu entries that switch the whole list
        // into a mode.
        activityAdapter.onActionClick = { action: ActivityAction, accountActivityItem: AccountActivityItem ->
            when (action) {
                ADD_RECEIPT -> {
                    // Replaces the fragment arguments with a bundle holding only this entry, which
                    // the launcher callbacks read later.
                    arguments = bundleOf(itemToUploadKey to accountActivityItem)
                    // Clears any leftover receipt state in the shared view model before a new
                    // dialog opens.
                    receiptViewModel.pendingReceipt = null
                    ReceiptDialogFragment().apply {
                        this.takePictureLauncher = this@AccountActivityFragment.takePictureLauncher
                        this.choosePictureLauncher = this@AccountActivityFragment.choosePictureLauncher
                    }.show(childFragmentManager, "ReceiptDialog")
                }
                PAY_CLAIM -> {
                    AnalyticsTracker.logEvent(baseFragment().analytics(), AnalyticsEvents.CLAIMS_PORTAL_OPENED)
                    navigate(R.id.claims_portal, ClaimsPortalArgs(accountActivityItem).toBundle())
                }
                else -> logWarning("Unhandled event $action")
            }
        }

        binding?.markAsPaidButton?.let { button ->
            button.setOnClickListener(DispatchingClickListener(4, this, activityAdapter))
        }

        val selectedItems = activityAdapter.selectedItems
        // Sets the starting state before the observer exists, so the button is disabled while
        // nothing is selected.
        binding?.markAsPaidButton?.isEnabled = !selectedItems.isEmpty()
        selectedItems.addObserver { _, _ ->
            binding?.markAsPaidButton?.isEnabled = !selectedItems.isEmpty()
        }


        // The adapter is not attached until the next steps, so here getActivityAdapter returns
        // null and only the button, navigation and state are reset.
        applyAction(null)

        binding?.activityList?.adapter = activityAdapter
        // Dimensions are truncated to whole pixels; the side margin is passed twice, with 0 for
        // the remaining side.
        val topMarginPx = resources.getDimension(R.dimen.margin).toInt()
        val sideMarginPx = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
        binding?.activityList?.addItemDecoration(
            ItemSpacingDecoration(
                topMarginPx,
                sideMarginPx,
                0,
                sideMarginPx
            )
        )

        val filterItems = viewModel.filters()
        // On apply, the filters go to the view model, any selected menu mode is cleared, and the
        // active filters are logged.
        filterAdapter = FilterListAdapter(filterItems) { filters: List<FilterItem> ->
            viewModel.applyFilters(filters)
            binding?.horizontalMenu?.clearSelection()
            val tracker = baseFragment().analytics()
            val event = AnalyticsEvents.FILTERS_APPLIED
            // Maps each active filter's title to its selected option values; if two filters share
            // a title, associate keeps the last one. A filter titled Status with values A and B is
            // logged as Status = [A, B], the list's toString.
            val selectedFilters = filters.filter(FilterItem::isActive).associate { filterItem ->
                getString(filterItem.titleRes) to filterItem.selectedOptions().map(FilterOption<*>::value)
            }
            tracker.logEvent(event, AnalyticsProperties(selectedFilters.mapValues { it.value.toString() }))
        }

        // A null list is shown as empty; every success also rebuilds the menu, since the
        // PAY_CLAIM, ADD_RECEIPT and MARK_AS_PAID entries depend on the entries.
        viewModel.activityItems.observeResult(
            viewLifecycleOwner,
            success = { claims: List<AccountActivityItem>? ->
                getActivityAdapter()?.let { adapter ->
                    adapter.applyUpdate(AccountActivityItemsHolder(adapter, claims ?: listOf()))
                }
                // The groups take their options from the loaded entries; once filters are applied they stay.
                if (viewModel.state.value?.items.isNullOrEmpty()) filterAdapter?.filterGroups = viewModel.filters()
                refreshMenuItems()
            },
            loading = baseFragment()::showSpinner,
            idle = baseFragment()::hideSpinner,
            error = { e ->
                logError(ErrorMessageBuilder.build(baseFragment(), e, null, "Error loading claims: ", e))
            }
        )

        // A successful upload leaves any selected mode before going to the confirmation screen.
        receiptViewModel.uploadResult.observeResult(
            viewLifecycleOwner,
            success = {
                binding?.horizontalMenu?.clearSelection()
                applyAction(null)
                navigate(R.id.attach_receipt_confirmation_fragment)
            },
            loading = baseFragment()::showSpinner,
            idle = baseFragment()::hideSpinner,
            error = { e ->
                logError(ErrorMessageBuilder.build(baseFragment(), e, null, "Error uploading receipt: ", e))
            }
        )

        // Permission flags on the account filter view model decide several menu entries, so the
        // menu is rebuilt when accounts load.
        accountFilterViewModel.accounts.observeResult(
            viewLifecycleOwner,
            success = {
                refreshMenuItems()
            }
        )

        viewModel.state.observe(viewLifecycleOwner) {
            refreshMenuItems()
        }
    }


    /**
     * Passing null returns to normal mode. Both branches clear the selection and redraw all rows,
     * so no stale checkmarks remain when switching.
     */
    fun applyAction(action: ActivityAction?) {

        // MARK_AS_PAID turns on row selection, shows the confirm button and locks navigation until
        // the mode ends.
        if (action == MARK_AS_PAID) {
            getActivityAdapter()?.let {
                it.selectionMode = true
                it.selectedItems.clear()
                it.notifyDataSetChanged()
            }

            binding?.markAsPaidButton?.visibility = View.VISIBLE
            activityMain().setNavigationEnabled(false, false)
        } else {
            getActivityAdapter()?.let {
                it.selectionMode = false
                it.selectedItems.clear()
                it.notifyDataSetChanged()
            }
            binding?.markAsPaidButton?.visibility = View.GONE
            activityMain().setNavigationEnabled(true, true)
        }
        // Stores the action in the state so onResume can restore the navigation lock; nothing
        // happens if the state has no value yet.
        viewModel.state.value?.let {
            it.action = action
            it.notifyPropertyChanged(7)
        }
        // Rows tapped while an action is selected get the action.
        getActivityAdapter()?.selectedAction = action
    }

    /**
     * Builds the entries in a fixed order, with FILTER_ACTIVITY always first. A user with only
     * bill pay, whose entries include a balance due above zero and one with a receipt allowed,
     * gets FILTER_ACTIVITY, PAY_CLAIM, SCHEDULED_PAYMENTS and ADD_RECEIPT.
     */
    private fun refreshMenuItems() {
        val itemChoices = arrayListOf(FILTER_ACTIVITY)
        // With no loaded data, neither paying, the receipt nor the mark-as-paid entry is offered.
        val activityItems = viewModel.activityItems.currentData() ?: emptyList()
        if (activityItems.any { it.amounts.balanceDue > 0 }) {
            itemChoices.add(PAY_CLAIM)
        }
        if (accountFilterViewModel.hasFullAccess || accountFilterViewModel.hasBillPay) {
            itemChoices.add(SCHEDULED_PAYMENTS)
        }
        if (accountFilterViewModel.canAddExpense || accountFilterViewModel.hasFullAccess) {
            itemChoices.add(ADD_EXPENSE)
        }
        if (activityItems.any(AccountActivityItem::attachReceiptAvailable)) {
            itemChoices.add(ADD_RECEIPT)
        }
        if (activityItems.any(AccountActivityItem::isMarkAsPaidAvailable)) {
            itemChoices.add(MARK_AS_PAID)
        }
        if (!isHistoricalView && accountFilterViewModel.hasHistoricalActivity) {
            itemChoices.add(HISTORICAL_ACTIVITY)
        }

        // Rebuilds the menu only when the ordered list of actions differs, so the several
        // observers that call this do not redraw an unchanged menu.
        binding?.horizontalMenu?.let { horizontalMenuView ->
            if (itemChoices != horizontalMenuView.menuItems.map { it.action }) {
                horizontalMenuView.updateMenuItems(
                    true,
                    itemChoices.map { action: ActivityAction ->
                        ActionItem(
                            action.titleRes,
                            action.iconRes,
                            action
                        )
                    })
            }
        }
    }

    companion object {
        public const val DEFAULT_FLAGS = 0
    }


}
