package com.caldavel.fismobile.fragment.account

import accountmenu.AccountArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.beneficiaries.viewmodel.AccountFilterViewModel
import app.common.NavigationHelper
import app.datepicker.FragmentClickListener
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.fragment.home.HomeFragment
import com.caldavel.fismobile.repository.model.account.AccountsFilterType
import databinding.FragmentAccountsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** All the user's accounts; a tap opens the account's menu. */
class AccountsFragment : Fragment() {

    var binding: FragmentAccountsBinding? = null
    private val viewModel: AccountFilterViewModel by viewModel { parametersOf(AccountsFilterType.ALL) }
    private val adapter = HomeFragment.AccountsAdapter { account ->
        NavigationHelper.navigate(this, R.id.account_menu_fragment, AccountArgs(account).toBundle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.accountsList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.accountsList?.adapter = adapter
        binding?.accountTabs?.fsaStoreIcon?.setOnClickListener(FragmentClickListener(this, 4))
        viewModel.accounts.observe(viewLifecycleOwner,
            onSuccess = { accounts ->
                adapter.submit(accounts.orEmpty())
                binding?.accountsEmpty?.visibility = if (accounts.isNullOrEmpty()) View.VISIBLE else View.GONE
            },
            onError = { error: ApiException -> NavigationHelper.baseActivity(this).showApiError(error, null) })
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
