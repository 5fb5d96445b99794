/*
 * A suspend function object that loads the statements of a carried-over account through the view
 * model's statements service. The user and scope it is invoked with go unused; the account is
 * named only by the ids given at construction.
 */
package statements

import com.caldavel.fismobile.api.model.StatementsInfoData.ReAssociatedStatementsInfo
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import viewmodels.FutureRecurringPaymentViewModel

/** The statements of a carried-over account, named where it was kept (tpaId, emprId, participantId, flexAcctId). */
class HistoricalStatementsLoadCoroutine(
    private val viewModel: FutureRecurringPaymentViewModel,
    private val flexAccountId: String,
    private val tpaId: String,
    private val emprId: String,
    private val participantId: String,
    private val flexAcctId: String
) : suspend (UserInfo, CoroutineScope) -> List<@JvmSuppressWildcards ReAssociatedStatementsInfo> {
    /**
     * The ids go in the service's order, with flexAccountId last. A reply without a statements
     * list yields an empty list.
     */
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): List<ReAssociatedStatementsInfo> =
        viewModel.statements.statementsService
            .historicalStatements(tpaId, emprId, participantId, flexAcctId, flexAccountId)
            .statements.orEmpty()
}
