/*
 * Loads an account's investments for the given user through the view model's accounts repository
 * and sorts them with InvestmentMarketValueComparator. The scope argument is not read.
 */
package app.investments

import app.screens.InvestmentMarketValueComparator
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.account.Investment
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/** The account's funds, largest market value first. */
class LoadInvestmentsCoroutine(
    private val viewModel: InvestmentsViewModel,
    private val account: Account
) : suspend (UserInfo, CoroutineScope) -> @JvmSuppressWildcards List<Investment> {
    /**
     * sortedWith is stable, so investments that compare equal keep the repository's order.
     */
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): List<Investment> =
        viewModel.accountsRepository.investments(user, account).sortedWith(InvestmentMarketValueComparator<Investment>())
}
