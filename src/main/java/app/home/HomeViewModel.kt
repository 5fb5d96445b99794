package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.AccountPriorityComparator
import app.common.ConsumableLiveData
import app.repository.continuations.AccountsRepository
import com.caldavel.fismobile.repository.model.account.Account
import kotlinx.coroutines.launch
import repository.AppRepository

/** The home screen's data: whom to greet and the participant's accounts with their balances. */
class HomeViewModel(
    private val appRepository: AppRepository,
    private val accountsRepository: AccountsRepository
) : ViewModel() {

    private val _accounts = MutableLiveData<List<Account>>()
    val accounts: LiveData<List<Account>> get() = _accounts

    val loading = MutableLiveData(false)

    val error = ConsumableLiveData<Throwable>()

    /** The employee's first name once the profile is loaded, else the sign-in name. */
    fun userName(): String? =
        appRepository.employee?.employeeFirstName?.takeIf { it.isNotBlank() } ?: appRepository.userInfo?.username

    /** Accounts in the order of their priority. */
    fun load() {
        val userInfo = appRepository.userInfo ?: return
        viewModelScope.launch {
            loading.value = true
            try {
                _accounts.value = accountsRepository.getAccounts(userInfo).sortedWith(AccountPriorityComparator<Account>())
            } catch (e: Exception) {
                error.value = e
            } finally {
                loading.value = false
            }
        }
    }
}
