package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.accountactivity4.AllActivityViewModel
import app.datepicker.FragmentClickListener
import app.click.ClickDispatcher
import app.common.NavigationHelper
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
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
class AccountDetailsFragment : Fragment() {

    @JvmField
    var binding: FragmentAccountDetailsBinding? = null
    private val account by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getParcelable<Account>("ACCOUNT_KEY")!! }
    val viewModel: AccountDetailViewModel by viewModel { parametersOf(account) }
    private val activityViewModel: AllActivityViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showAccount(account)
        binding?.transactionsHeader?.setOnClickListener(ClickDispatcher(5, this))
        binding?.connectedCashButton?.setOnClickListener(FragmentClickListener(this, 3))
        val onError = { error: ApiException -> NavigationHelper.baseActivity(this).showApiError(error, null) }
        viewModel.accountEvent.observe(viewLifecycleOwner, onSuccess = { it?.let(::showAccount) }, onError = onError)
        activityViewModel.activityItems.observe(viewLifecycleOwner,
            onSuccess = { items -> showTransactions(items.orEmpty().filter { it.flexAccountId == account.flexAccountId }) },
            onError = onError)
        viewModel.loadAccountDetails(account)
        activityViewModel.load(false)
    }

    private fun showAccount(account: Account) {
        val binding = binding ?: return
        binding.accountName.text = account.displayHeader
        binding.accountBalance.text = account.balance?.let { getString(R.string.account_balance_value, CurrencyFormats.format(it)) }
        binding.planPeriod.text = if (account.planStartDate != null && account.planEndDate != null)
            getString(R.string.account_plan_period, account.planStartDate, account.planEndDate) else null
    }

    private fun showTransactions(items: List<AccountActivityItem>) {
        val list = binding?.transactionsList ?: return
        // The first child is the empty-list text.
        list.removeViews(1, list.childCount - 1)
        items.forEach { item ->
            list.addView(TextView(requireContext()).apply {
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

    /** The interval trackers of the account; a row click goes to trackerListener. */
    class TrackerAdapter {
        @JvmField
        var trackerListener: IntervalTrackerListener? = null
    }
}
