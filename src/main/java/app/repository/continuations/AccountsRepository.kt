package app.repository.continuations

import com.caldavel.fismobile.api.service.ApiAccountsService
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.account.CoveragePeriodInfo
import com.caldavel.fismobile.repository.model.user.UserInfo

class AccountsRepository(private val accountsService: ApiAccountsService) {

    /** The user's accounts, from the last load while the same user is signed in. */
    suspend fun getAccounts(userInfo: UserInfo): List<Account> = accountsService.accounts(userInfo, false)

    suspend fun loadAccountsLight(userInfo: UserInfo): List<Account> = accountsService.accountsLight(userInfo)

    suspend fun coveragePeriodInfo(
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexAccountKey: Long,
        planYear: Int
    ): CoveragePeriodInfo = accountsService.coveragePeriodInfo(tpaId, employerId, employeeId, flexAccountKey, planYear)
}
