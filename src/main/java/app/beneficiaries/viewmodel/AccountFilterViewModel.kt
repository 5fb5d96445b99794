package app.beneficiaries.viewmodel

import androidx.lifecycle.viewModelScope
import app.repository.continuations.AccountsRepository
import app.util.DateUtils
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
        loadAccounts(false)
    }

    /** Loads the accounts again from the backend, after a change made on one of them or on the header's refresh. */
    fun loadAccounts(refresh: Boolean = true) {
        accounts.execute(viewModelScope) { user, _ ->
            accountsRepository.getAccounts(user, refresh).filter { filterType.matches(it) }
        }
    }

    private val loaded: List<Account> get() = accounts.value.orEmpty()

    /** Claims are reimbursed from a spending account (FSA, HRA...). */
    val isClaimEnabled: Boolean get() = loaded.any { !it.isHSA }

    /** Expenses are paid back from a health savings account. */
    val isExpenseEnabled: Boolean get() = loaded.any { it.isHSA }

    val canAddExpense: Boolean get() = isExpenseEnabled

    /** Bills are paid from the health savings account. */
    val hasBillPay: Boolean get() = isExpenseEnabled

    val hasFullAccess: Boolean get() = isClaimEnabled && isExpenseEnabled

    /** A plan year has ended, so there is activity of past years. */
    val hasHistoricalActivity: Boolean
        get() = loaded.any { account -> DateUtils.parseDate(account.planEndDate)?.before(java.util.Date()) == true }
}
