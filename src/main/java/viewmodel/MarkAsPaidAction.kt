package viewmodel

import app.accountactivity4.TransactionsViewModel
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the entries as paid out of pocket, or, when the first is already marked, unmarks them;
 * true when the server took the change.
 */
class MarkAsPaidAction(
    private val items: List<AccountActivityItem>,
    private val viewModel: TransactionsViewModel
) : suspend (UserInfo, CoroutineScope) -> Boolean {

    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): Boolean =
        viewModel.transactionsProvider.markAsPaid(
            user.tpaId,
            user.employerId,
            user.employeeId,
            items.map { it.claimId },
            items.first().status == AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT
        )
}
