package app.beneficiaries.viewmodel

import androidx.lifecycle.viewModelScope
import app.repository.continuations.AccountsRepository
import app.viewmodels.KoinViewModel
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.account.AccountsFilterType

/** The participant's accounts of one kind, loaded as soon as the view model is made. */
class AccountFilterViewModel(
    val filterType: AccountsFilterType,
    private val accountsRepository: AccountsRepository
) : KoinViewModel() {

    val accounts = createMutableState<List<Account>>()

    init {
        loadAccounts()
    }

    /** Loads the accounts again, after a change made on one of them. */
    fun loadAccounts() {
        accounts.execute(viewModelScope) { user, _ ->
            accountsRepository.getAccounts(user).filter { filterType.matches(it) }
        }
    }
}
