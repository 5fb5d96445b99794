package app.screens

import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.account.AutoPaymentType
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/** Opts the account in or out of auto payment, then reloads it into the view model. */
class UpdateAutoPaymentCoroutine(
    private val viewModel: AccountDetailViewModel,
    private val account: Account,
    private val type: AutoPaymentType
) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) {
        viewModel.accountsRepository.updateAutoPayment(user, account, type)
        viewModel.loadAccountDetails(account)
    }
}
