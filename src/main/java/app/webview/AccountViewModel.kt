package app.webview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.repository.continuations.AccountsRepository
import app.viewmodels.RepositoryFlow
import com.caldavel.fismobile.repository.model.account.Account
import repository.AppRepository

/** The account a web page asks the app to open, looked up among the user's accounts by its id (null when none has it). */
class AccountViewModel(
    application: Application,
    private val accountsRepository: AccountsRepository,
    repository: AppRepository
) : AndroidViewModel(application) {

    val accountState = RepositoryFlow<Account?>(repository)

    fun loadAccount(accountId: String) {
        accountState.execute(viewModelScope) { user, _ ->
            accountsRepository.getAccounts(user).firstOrNull { it.flexAccountId == accountId }
        }
    }
}
