/*
 * Registers an observer on the view model's loadRequest, then launches LoadInvestmentsCoroutine
 * with the view model and the argument's account. Each success rebuilds one text row per
 * investment and sets the summed total and the empty text. Failures go to the base activity's API
 * error display. account and viewModel are public Lazy values rather than delegates, so each is
 * resolved only when its value is first read.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.click.ClickDispatcher
import app.common.NavigationHelper
import app.investments.InvestmentsViewModel
import app.investments.LoadInvestmentsCoroutine
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.account.Investment
import databinding.FragmentAccountInvestmentsBinding
import format.CurrencyFormats
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The funds held in the account's investments; refresh loads them again. */
class AccountInvestmentsFragment : Fragment() {

    var binding: FragmentAccountInvestmentsBinding? = null
    val account: Lazy<Account> = lazy(LazyThreadSafetyMode.NONE) { requireArguments().getParcelable<Account>("ACCOUNT_KEY")!! }
    /**
     * Not parameterized by the account; the account reaches the load through
     * LoadInvestmentsCoroutine instead.
     */
    val viewModel: Lazy<InvestmentsViewModel> = viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountInvestmentsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolves the Lazy once and shadows it for the rest of the method.
        val viewModel = viewModel.value
        binding?.refreshButton?.setOnClickListener(ClickDispatcher(6, this))
        viewModel.loadRequest.observe(viewLifecycleOwner,
            onSuccess = { showInvestments(it.orEmpty()) },
            onError = { error: ApiException -> NavigationHelper.baseActivity(this).showApiError(error, null) })
        viewModel.loadRequest.launch(viewModel.viewModelScope, LoadInvestmentsCoroutine(viewModel, account.value))
    }

    private fun showInvestments(investments: List<Investment>) {
        val list = binding?.investmentsList ?: return
        // Clearing first means a reload replaces the rows instead of appending to them.
        list.removeAllViews()
        investments.forEach {
            list.addView(TextView(requireContext()).apply {
                // A null market value is shown as zero.
                text = getString(R.string.account_investment_row, it.fundName, CurrencyFormats.format(it.marketValue ?: 0.0))
                setPadding(0, 8, 0, 8)
            })
        }
        // Nulls count as zero. For example, 100.0, null and 50.5 total 150.5, and an empty list
        // totals 0.
        binding?.investmentsTotal?.text = getString(R.string.account_investments_total,
            CurrencyFormats.format(investments.sumOf { it.marketValue ?: 0.0 }))
        binding?.investmentsEmpty?.visibility = if (investments.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
