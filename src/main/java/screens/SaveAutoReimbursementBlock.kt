package screens

import app.screens.AccountDetailViewModel
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.account.AutoReimbursementType
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/** Sets whom the account's auto reimbursement pays, then reloads the account into the view model. */
class SaveAutoReimbursementBlock(
    private val viewModel: AccountDetailViewModel,
    private val account: Account,
    private val type: AutoReimbursementType
) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) {
        viewModel.accountsRepository.updateAutoReimbursement(user, account, type)
        viewModel.loadAccountDetails(account)
    }
}
