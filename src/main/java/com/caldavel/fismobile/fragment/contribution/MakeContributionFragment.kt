package com.caldavel.fismobile.fragment.contribution

import androidx.fragment.app.Fragment
import app.beneficiaries.viewmodel.AccountFilterViewModel
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.account.Account
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** The start of a contribution: the account it goes to, picked among the user's accounts. */
class MakeContributionFragment : Fragment(R.layout.fragment_make_contribution) {

    private val accountFilter: AccountFilterViewModel by activityViewModel()

    /** The accounts the contribution can go to. */
    class AccountsModel(val accounts: List<Account>)

    val viewModel: AccountsModel get() = AccountsModel(accountFilter.accounts.value.orEmpty())

    companion object {
        const val DEFAULT_STATE = 0
    }
}
