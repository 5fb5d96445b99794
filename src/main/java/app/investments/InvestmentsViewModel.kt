package app.investments

import app.repository.continuations.AccountsRepository
import app.viewmodels.KoinViewModel
import com.caldavel.fismobile.repository.model.account.Investment

/** The funds of an account's investments; loadRequest runs each load and carries its outcome. */
class InvestmentsViewModel(val accountsRepository: AccountsRepository) : KoinViewModel() {
    val loadRequest = createObservable<List<Investment>>()
}
