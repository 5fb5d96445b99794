/*
 * Shows the accounts that can be invested in and sends a chosen account either to the account menu
 * or to the investment portal web view, depending on its investment solution state. A view model
 * resolved through Koin with the ALL filter exposes the accounts as an observable. Its onStart
 * callback shows loading and hides the list and the empty text. Its onSuccess callback keeps only
 * investment-available accounts and fills the list, except that exactly one such account triggers
 * direct navigation instead. Its onError callback shows the empty message and reports the error.
 * The view binding lives from onCreateView to onDestroyView, and every callback reaches it through
 * null-safe calls.
 */
package com.caldavel.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.account.AccountsFilterType
import com.caldavel.fismobile.repository.model.account.InvestSolutionState

import app.common.NavigationHelper
import app.common.SpacingItemDecoration
import app.common.logError
import databinding.FragmentSimpleAccountListBinding
import labels.emptyListMessageRes
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import accountmenu.AccountArgs as AccountMenuArgs
import app.screens.AccountsAdapter
import app.screens.InvestmentsNavLambda
import app.screens.InvestmentsNavLambdaCopy
import app.beneficiaries.viewmodel.AccountFilterViewModel

class InvestmentsAccountsFragment : Fragment() {

    /**
     * Supplies the Koin parameters for the view model, always the ALL filter type.
     */
    private object DefaultAccountsFilterProvider : () -> ParametersHolder {
        override fun invoke(): ParametersHolder = parametersOf(AccountsFilterType.ALL)
    }

    /**
     * Wraps the Koin lookup in a function object so it can be handed to lazy, resolving the view
     * model scoped to the owner fragment on first access.
     */
    private class ViewModelFactory(private val owner: Fragment) :
        () -> AccountFilterViewModel {
        override fun invoke(): AccountFilterViewModel =
            owner.getViewModel(parameters = DefaultAccountsFilterProvider)
    }

    /**
     * First read in onViewCreated, so the lookup runs only once the fragment has a view.
     */
    private val viewModel by lazy(ViewModelFactory(this))

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks arriving without a view find
     * null and do nothing.
     */
    private var binding: FragmentSimpleAccountListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attaching because the fragment manager adds the returned root to the
        // container itself.
        return FragmentSimpleAccountListBinding.inflate(
            inflater,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside the click callback, a null account is ignored, and states other than DEVENIR and
        // DRIVE do nothing on tap.
        binding?.accountItemsList?.let { rv ->

            val clickCallback: (Account?) -> Unit = { account ->
                if (account != null) {
                    when (account.investmentSolutionState) {
                        InvestSolutionState.DEVENIR -> {
                            // Builds the menu arguments with the INVESTMENTS action and the
                            // account, converted to a bundle for the account menu destination.
                            val args = AccountMenuArgs(
                                account = account,
                                accountAction = AccountAction.INVESTMENTS
                            ).toBundle()

                            NavigationHelper.navigate(
                                this,
                                R.id.account_menu_fragment,
                                args
                            )
                        }
                        InvestSolutionState.DRIVE -> {
                            // Stores the account under the "account" key, which the web view
                            // destination has to read by the same key.
                            val args = bundleOf("account" to account)
                            NavigationHelper.navigate(
                                this,
                                R.id.investment_portal_web_view_fragment,
                                args
                            )
                        }
                        else -> {
                        }
                    }
                }
            }

            rv.adapter = AccountsAdapter(clickCallback)
            rv.layoutManager = LinearLayoutManager(context)

            // The dimension is in pixels as a float, and toInt truncates it for the spacing
            // decoration.
            val margin = resources.getDimension(R.dimen.margin).toInt()

            rv.addItemDecoration(SpacingItemDecoration(margin))
        }

        // Observes with viewLifecycleOwner so the callbacks stop once the view is destroyed.
        viewModel.accounts.observe(viewLifecycleOwner,
            onSuccess = {
                binding?.accountItemsList?.adapter?.let { adapter ->
                    val accounts = it ?: emptyList()
                    // A null result counts as an empty list, and only accounts with
                    // isInvestmentAvailable are shown or counted.
                    val investmentAvailableAccounts =
                        accounts.filter { account -> account.isInvestmentAvailable }

                    // With exactly one qualifying account the list is never filled. For example,
                    // three accounts with one available navigate straight away, while zero or two
                    // or more fill the list.
                    when (investmentAvailableAccounts.size) {
                        1 -> {
                            // Hides loading here because the list branch, which would otherwise
                            // hide it, is skipped.
                            NavigationHelper.hostActivity(this).hideLoading()

                            val onlyAccount = investmentAvailableAccounts.single()

                            // If the single account has any other state, nothing navigates, and
                            // the list and empty text stay hidden as onStart left them.
                            when (onlyAccount.investmentSolutionState) {
                                InvestSolutionState.DEVENIR -> {
                                    val args = AccountMenuArgs(
                                        account = onlyAccount,
                                        accountAction = AccountAction.INVESTMENTS
                                    ).toBundle()
                                    // Passes the shared lambda, cast to a NavOptions.Builder
                                    // function, to configure this navigation.
                                    NavigationHelper.navigateWithOptions(
                                        this@InvestmentsAccountsFragment,
                                        R.id.account_menu_fragment,
                                        args,
                                        @Suppress("UNCHECKED_CAST") (InvestmentsNavLambda.INSTANCE as (NavOptions.Builder) -> Unit)
                                    )
                                }
                                InvestSolutionState.DRIVE -> {
                                    val args = bundleOf("account" to onlyAccount)

                                    NavigationHelper.navigateWithOptions(
                                        this@InvestmentsAccountsFragment,
                                        R.id.investment_portal_web_view_fragment,
                                        args,
                                        @Suppress("UNCHECKED_CAST") (InvestmentsNavLambdaCopy.INSTANCE as (NavOptions.Builder) -> Unit)
                                    )
                                }
                                else -> {
                                }
                            }
                        }
                        else -> {
                            // The list is filled only when the adapter is an AccountsAdapter,
                            // which onViewCreated sets. notifyDataSetChanged then redraws every
                            // row.
                            if (adapter is AccountsAdapter) {
                                adapter.accounts = investmentAvailableAccounts
                                adapter.notifyDataSetChanged()
                                binding?.accountItemsList?.visibility = View.VISIBLE
                            }
                            // The empty text is visible only when no account qualifies, and its
                            // message is chosen from the view model's filter type.
                            binding?.accountListEmptyText?.run {
                                text = getString(viewModel.filterType.emptyListMessageRes())
                                isVisible = investmentAvailableAccounts.isEmpty()
                            }

                            NavigationHelper.hostActivity(this).hideLoading()
                        }
                    }
                }
            },
            onStart = {
                NavigationHelper.hostActivity(this).showLoading()
                binding?.run {
                    // Hides both views while loading so content from a previous result is not
                    // shown.
                    accountItemsList.isVisible = false
                    accountListEmptyText.isVisible = false
                }
            },
            onError = {
                binding?.accountListEmptyText?.run {
                    // On error, the filter's empty message replaces the list, then the error is
                    // shown, loading is hidden and the error is logged.
                    text = getString(viewModel.filterType.emptyListMessageRes())
                    isVisible = true
                }
                binding?.accountItemsList?.isVisible = false

                NavigationHelper.hostActivity(this).showError(it, null)
                NavigationHelper.hostActivity(this).hideLoading()
                logError("Error while loading accounts: $it")
            }
        )
    }

    override fun onDestroyView() {
        // Cleared before super so the binding, which holds the view tree, is not kept after the
        // view is destroyed.
        binding = null
        super.onDestroyView()
    }
}
