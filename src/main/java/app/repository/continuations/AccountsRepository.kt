/*
 * Forwards each account request to ApiAccountsService and returns its result unchanged. The
 * repository keeps no state of its own beyond the service. Methods that take an Account send the
 * server only its flexAccountId. Callers choose the call they need: the full or light account
 * list, one account's details, investments or interval trackers, or its auto payment and auto
 * reimbursement settings.
 */
package app.repository.continuations

import com.caldavel.fismobile.api.model.ApiIntervalTrackerInfo
import com.caldavel.fismobile.api.service.ApiAccountsService
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.account.AutoPaymentType
import com.caldavel.fismobile.repository.model.account.AutoReimbursementType
import com.caldavel.fismobile.repository.model.account.CoveragePeriodInfo
import com.caldavel.fismobile.repository.model.account.Investment
import com.caldavel.fismobile.repository.model.user.UserInfo

class AccountsRepository(private val accountsService: ApiAccountsService) {

    /** The user's accounts, from the last load while the same user is signed in, unless refresh asks the backend again. */
    @JvmOverloads
    suspend fun getAccounts(userInfo: UserInfo, refresh: Boolean = false): List<Account> = accountsService.accounts(userInfo, refresh)

    /** The account as it is now, with its present preferences. */
    suspend fun accountDetails(userInfo: UserInfo, account: Account): Account =
        accountsService.account(userInfo, account.flexAccountId)

    /**
     * The result type is inferred from the service's updateAutoPayment, so it changes if that
     * method's return type changes.
     */
    suspend fun updateAutoPayment(userInfo: UserInfo, account: Account, type: AutoPaymentType) =
        accountsService.updateAutoPayment(userInfo, account.flexAccountId, type)

    suspend fun updateAutoReimbursement(userInfo: UserInfo, account: Account, type: AutoReimbursementType) =
        accountsService.updateAutoReimbursement(userInfo, account.flexAccountId, type)

    /**
     * Comes from a separate service call and, unlike getAccounts, takes no refresh flag.
     */
    suspend fun loadAccountsLight(userInfo: UserInfo): List<Account> = accountsService.accountsLight(userInfo)

    /**
     * Unlike the other calls, this one takes raw ids rather than a UserInfo and an Account.
     * Callers must supply the flex account key and plan year themselves.
     */
    suspend fun coveragePeriodInfo(
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexAccountKey: Long,
        planYear: Int
    ): CoveragePeriodInfo = accountsService.coveragePeriodInfo(tpaId, employerId, employeeId, flexAccountKey, planYear)

    suspend fun investments(userInfo: UserInfo, account: Account): List<Investment> =
        accountsService.investments(userInfo, account.flexAccountId)

    suspend fun intervalTrackers(userInfo: UserInfo, account: Account): List<ApiIntervalTrackerInfo> =
        accountsService.intervalTrackers(userInfo, account.flexAccountId)
}
