/*
 * Shows the account from the arguments at once, then replaces it with the copy that
 * viewModel.accountEvent delivers after loadAccountDetails. Activity items come from
 * AllActivityViewModel, which covers all accounts, and are filtered to this account by
 * flexAccountId. Interval trackers are loaded through the view model's accountsRepository into a
 * TrackerAdapter. A tracker row's click comes back through IntervalTrackerListener and opens a
 * message with that tracker's figures. All three loads share one error handler. Every display
 * method returns early once the binding is gone.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.chain.DialogUtils
import app.accountactivity4.AllActivityViewModel
import app.datepicker.FragmentClickListener
import app.click.ClickDispatcher
import app.common.NavigationHelper
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.api.model.ApiIntervalTrackerInfo
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem
import databinding.FragmentAccountDetailsBinding
import format.CurrencyFormats
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The account's details page: name, balance and plan period as the server has them now, and the
 * account's activity in a list that the header folds open and shut.
 */
class AccountDetailsFragment : Fragment(), IntervalTrackerListener {

    var binding: FragmentAccountDetailsBinding? = null
    /**
     * Read on first use, either by the viewModel factory or by onViewCreated. NONE skips locking,
     * because both run on the main thread.
     */
    private val account by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getParcelable<Account>("ACCOUNT_KEY")!! }
    val viewModel: AccountDetailViewModel by viewModel { parametersOf(account) }
    /**
     * Not given the account; its items are filtered to this account by the activityItems observer
     * below.
     */
    private val activityViewModel: AllActivityViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the argument's copy first so the page has content while the fresh load runs. A
        // null accountEvent value is ignored.
        showAccount(account)
        binding?.transactionsHeader?.setOnClickListener(ClickDispatcher(5, this))
        binding?.connectedCashButton?.setOnClickListener(FragmentClickListener(this, 3))
        val onError = { error: ApiException -> NavigationHelper.baseActivity(this).showApiError(error, null) }
        viewModel.accountEvent.observe(viewLifecycleOwner, onSuccess = { it?.let(::showAccount) }, onError = onError)
        activityViewModel.activityItems.observe(viewLifecycleOwner,
            onSuccess = { items -> showTransactions(items.orEmpty().filter { it.flexAccountId == account.flexAccountId }) },
            onError = onError)
        // A new adapter is built for each view. The fragment receives its row clicks through
        // onTrackerInfoSelected.
        val trackerAdapter = TrackerAdapter().also { it.trackerListener = this }
        binding?.trackersList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.trackersList?.adapter = trackerAdapter
        viewModel.trackers.observe(viewLifecycleOwner, onSuccess = { trackerAdapter.submit(it.orEmpty()) }, onError = onError)
        // The three loads start only after all observers are registered.
        viewModel.loadAccountDetails(account)
        // The lambda gets the user and scope; the scope is not used.
        viewModel.trackers.execute(viewModel.viewModelScope) { user, _ -> viewModel.accountsRepository.intervalTrackers(user, account) }
        activityViewModel.load(false)
    }

    /**
     * Inside with, amountUsed, amountLimit, the dates and intervalName refer to the selected
     * tracker. A null date prints as empty text.
     */
    override fun onTrackerInfoSelected(apiIntervalTrackerInfo: ApiIntervalTrackerInfo) = with(apiIntervalTrackerInfo) {
        DialogUtils.showMessage(this@AccountDetailsFragment,
            getString(R.string.account_tracker_details, CurrencyFormats.format(amountUsed), CurrencyFormats.format(amountLimit),
                startDate.orEmpty(), endDate.orEmpty()), intervalName)
    }

    private fun showAccount(account: Account) {
        val binding = binding ?: return
        binding.accountName.text = account.displayHeader
        // A null balance clears the text rather than leaving the previous value.
        binding.accountBalance.text = account.balance?.let { getString(R.string.account_balance_value, CurrencyFormats.format(it)) }
        // The period is shown only when both plan dates are present; otherwise the text is
        // cleared.
        binding.planPeriod.text = if (account.planStartDate != null && account.planEndDate != null)
            getString(R.string.account_plan_period, account.planStartDate, account.planEndDate) else null
    }

    private fun showTransactions(items: List<AccountActivityItem>) {
        val list = binding?.transactionsList ?: return
        // The first child is the empty-list text.
        list.removeViews(1, list.childCount - 1)
        items.forEach { item ->
            list.addView(TextView(requireContext()).apply {
                // Each row shows the description, empty for null, and the item's total amount.
                text = getString(R.string.account_activity_row, item.description.orEmpty(), CurrencyFormats.format(item.amounts.total))
                setPadding(0, 8, 0, 8)
            })
        }
        binding?.transactionsEmpty?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The account's interval trackers: each interval with what is used of its limit. */
    class TrackerAdapter : RecyclerView.Adapter<TrackerAdapter.ViewHolder>() {
        @JvmField
        var trackerListener: IntervalTrackerListener? = null
        /**
         * Replaced as a whole by submit.
         */
        private var trackers: List<ApiIntervalTrackerInfo> = emptyList()

        fun submit(trackers: List<ApiIntervalTrackerInfo>) {
            this.trackers = trackers
            // Rebinds every row; there is no diffing between the old and new list.
            notifyDataSetChanged()
        }

        override fun getItemCount() = trackers.size

        /**
         * The platform two-line layout supplies the text1 and text2 views that ViewHolder looks
         * up.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val tracker = trackers[position]
            holder.name.text = tracker.intervalName
            holder.used.text = holder.itemView.context.getString(R.string.account_tracker_used,
                CurrencyFormats.format(tracker.amountUsed), CurrencyFormats.format(tracker.amountLimit))
            // The listener is reset on every bind, so a recycled row reports the tracker it
            // currently shows.
            holder.itemView.setOnClickListener(ClickActionListener(0, this, tracker))
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(android.R.id.text1)
            val used: TextView = view.findViewById(android.R.id.text2)
        }
    }
}
