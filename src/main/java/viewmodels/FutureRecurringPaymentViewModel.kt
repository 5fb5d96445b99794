package viewmodels

import androidx.lifecycle.viewModelScope
import app.provider.HsaStatementsHolder
import app.viewmodels.KoinViewModel
import com.caldavel.fismobile.api.model.ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo
import com.caldavel.fismobile.api.model.StatementsInfoData.ReAssociatedStatementsInfo

/**
 * Statements of the accounts an account was carried over from: those accounts, the statements of
 * the one chosen, and a statement's document.
 */
class FutureRecurringPaymentViewModel(val statements: HsaStatementsHolder) : KoinViewModel() {

    val fetchAccounts = createObservable<List<ReAssociatedAccountsInfo>>()

    val fetchStatements = createObservable<List<ReAssociatedStatementsInfo>>()

    /** Runs the load of one carried-over account's statements, whose outcome is fetchStatements. */
    @JvmField
    val loadJob = fetchStatements

    /** The PDF bytes of the statement asked for. */
    val fetchStatementDocument = createObservable<ByteArray>()

    fun loadAccounts(flexAccountId: String) {
        fetchAccounts.execute(viewModelScope) { user, _ ->
            statements.statementsService.reAssociatedAccounts(user.tpaId, user.employerId, user.employeeId, flexAccountId)
                .reAssociatedAccounts.orEmpty()
        }
    }

    fun loadStatementDocument(
        statementHistKey: Int,
        flexAccountId: String,
        startDate: String,
        endDate: String,
        planYearStartDt: String,
        planYearEndDt: String,
        statementOptions: Int
    ) {
        fetchStatementDocument.execute(viewModelScope) { user, _ ->
            statements.statementsService.statementDocument(
                user.tpaId, user.employerId, user.employeeId, flexAccountId, statementHistKey, statementOptions,
                startDate, endDate, planYearStartDt, planYearEndDt
            ).bytes()
        }
    }

    /** The statements of the account of the statements page, and the PDF of the one opened there. */
    val statementsResult = createObservable<List<ReAssociatedStatementsInfo>>()
    val hsaResult = createObservable<ByteArray>()

    private var requestCount = 0

    /** Loads the account's statements; the number tells this request from earlier ones. */
    fun getStatements(flexAccountId: String): Int {
        statementsResult.execute(viewModelScope) { user, _ ->
            statements.statementsService.statements(user.tpaId, user.employerId, user.employeeId, flexAccountId)
                .statements.orEmpty()
        }
        return ++requestCount
    }

    /** The document of the statement at position in the list last loaded. */
    fun getHSA(position: Int, flexAccountId: String) {
        val statement = statementsResult.value?.getOrNull(position) ?: return
        val date = statement.statementDate.orEmpty()
        hsaResult.execute(viewModelScope) { user, _ ->
            statements.statementsService.statementDocument(
                user.tpaId, user.employerId, user.employeeId, flexAccountId, statement.statementHistKey ?: 0,
                statement.statementOptions ?: 0, date, date, "", ""
            ).bytes()
        }
    }
}
