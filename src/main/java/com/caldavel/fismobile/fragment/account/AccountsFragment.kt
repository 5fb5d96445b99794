package com.caldavel.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.beneficiaries.viewmodel.AccountFilterViewModel
import app.click.ClickDispatcher
import app.click.ViewClickDispatcher
import app.common.NavigationHelper
import app.config.chain.DialogUtils
import app.datepicker.FragmentClickListener
import app.screens.AccountsFilterPagerAdapter
import app.screens.FragmentTouchListener
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.fragment.home.HomeFragment
import com.caldavel.fismobile.repository.model.account.AccountsFilterType
import databinding.FragmentAccountsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** All the user's accounts, one tab per filter; a row expands to the account's pages. */
class AccountsFragment : Fragment() {

    companion object {
        /** The tab shown first: all accounts. */
        const val INITIAL_TAB = 0
    }

    var binding: FragmentAccountsBinding? = null
    val viewModel: AccountFilterViewModel by viewModel { parametersOf(AccountsFilterType.ALL) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.filterPager.adapter = AccountsFilterPagerAdapter(requireContext(), childFragmentManager)
        binding.filterPager.currentItem = INITIAL_TAB
        binding.filterTabs.setupWithViewPager(binding.filterPager)
        binding.header.actionButton.setOnClickListener(ClickDispatcher(7, this))
        binding.header.backButton.setOnClickListener(ViewClickDispatcher(4, this))
        // Any answer of the confirmation logs out (AccountsFragmentLambda ignores which).
        binding.header.logoutButton.setOnClickListener {
            val logout = AccountsFragmentLambda(this)
            DialogUtils.showConfirmDialog(this, getString(R.string.home_logout_confirm)) { logout.invoke(it) }
        }
        // A new screen: its menu starts closed, and its button shows once the accounts are loaded.
        HomeFragment.fabOpen = false
        HomeFragment.canRevealFabs = true
        binding.accountsFab.setOnClickListener { toggleFabMenu() }
        binding.fabOverlay.setOnTouchListener(FragmentTouchListener(this, 0))
        binding.accountTabs.fsaStoreIcon.setOnClickListener(FragmentClickListener(this, 4))
        viewModel.accounts.observe(viewLifecycleOwner,
            onSuccess = {
                if (HomeFragment.canRevealFabs) {
                    this.binding?.accountsFab?.visibility = if (HomeFragment.fabVisible) View.VISIBLE else View.GONE
                }
            },
            onError = { error: ApiException -> NavigationHelper.baseActivity(this).showApiError(error, null) })
    }

    /** Opens the floating-button menu, or closes it when open. */
    fun toggleFabMenu() {
        HomeFragment.fabOpen = !HomeFragment.fabOpen
        val visibility = if (HomeFragment.fabOpen) View.VISIBLE else View.GONE
        binding?.accountTabs?.root?.visibility = visibility
        binding?.fabOverlay?.visibility = visibility
    }

    /** Loads the accounts again, after a change made on one of them. */
    fun refresh() = viewModel.loadAccounts()

    /** refresh, under the name the header action uses. */
    fun reload() = refresh()

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
