/*
 * Wraps the account details request as a suspend function of user and scope, the form the view
 * model runs. The scope is not used.
 */
package app.screens

import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/** The account as the server has it now. */
class LoadAccountDetailsCoroutine(
    private val viewModel: AccountDetailViewModel,
    private val account: Account
) : suspend (UserInfo, CoroutineScope) -> Account {
    /**
     * The account is identified to the server by its flexAccountId.
     */
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): Account =
        viewModel.accountsRepository.accountDetails(user, account)
}
