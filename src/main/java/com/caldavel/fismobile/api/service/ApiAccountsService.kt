/*
 * Wraps ApiRetrofitAccountsService and keeps one in-memory copy of the full account list, along
 * with the UserInfo it was fetched for. accounts returns that copy when refresh is false and the
 * user is equal; otherwise it fetches the non-light list and replaces both fields. Either update
 * clears the list after its server call returns. Every other method passes ids straight through
 * and leaves the cache alone.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.api.model.ApiAutoPaymentRequest
import com.caldavel.fismobile.api.model.ApiAutoReimbursementRequest
import com.caldavel.fismobile.api.model.ApiIntervalTrackerInfo
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.account.AutoPaymentType
import com.caldavel.fismobile.repository.model.account.AutoReimbursementType
import com.caldavel.fismobile.repository.model.account.CoveragePeriodInfo
import com.caldavel.fismobile.repository.model.account.Investment
import com.caldavel.fismobile.repository.model.user.UserInfo

/**
 * The accounts backend behind one cache: the full account list of the last user is kept until a
 * refresh is asked for or another user signs in.
 */
class ApiAccountsService(private val service: ApiRetrofitAccountsService) {
    /**
     * The user that the kept list was fetched for. It is compared with ==, so it goes by
     * UserInfo's equals.
     */
    private var cachedUser: UserInfo? = null
    private var cachedAccounts: List<Account>? = null

    suspend fun accounts(userInfo: UserInfo, refresh: Boolean): List<Account> {
        val cached = cachedAccounts
        // Example: calling accounts(u, false) twice returns the same list the second time. Calling
        // accounts(v, false) for an unequal v, or accounts(u, true), goes to the server.
        if (!refresh && cached != null && cachedUser == userInfo) return cached
        return service.accounts(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, false).also {
            // Both fields are set only after the fetch returns, so a thrown error leaves the old
            // cache as it was.
            cachedUser = userInfo
            cachedAccounts = it
        }
    }

    /** Accounts without balances and details; never cached. */
    suspend fun accountsLight(userInfo: UserInfo): List<Account> =
        service.accounts(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, true)

    suspend fun account(userInfo: UserInfo, flexAccountId: String): Account =
        service.account(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, flexAccountId)

    /** A changed account leaves the kept list out of date, so it is dropped. */
    suspend fun updateAutoPayment(userInfo: UserInfo, flexAccountId: String, type: AutoPaymentType) {
        service.updateAutoPayment(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, flexAccountId, ApiAutoPaymentRequest(type.name))
        // This runs only if the request did not throw. cachedUser stays set, but the null list
        // forces the next accounts call to fetch.
        cachedAccounts = null
    }

    suspend fun updateAutoReimbursement(userInfo: UserInfo, flexAccountId: String, type: AutoReimbursementType) {
        service.updateAutoReimbursement(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, flexAccountId,
            ApiAutoReimbursementRequest(type.name))
        cachedAccounts = null
    }

    /**
     * Unlike the other methods, this takes the ids one by one and a Long flexAccountKey instead of
     * a UserInfo.
     */
    suspend fun coveragePeriodInfo(
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexAccountKey: Long,
        planYear: Int
    ): CoveragePeriodInfo = service.coveragePeriodInfo(tpaId, employerId, employeeId, flexAccountKey, planYear)

    suspend fun investments(userInfo: UserInfo, flexAccountId: String): List<Investment> =
        service.investments(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, flexAccountId)

    suspend fun intervalTrackers(userInfo: UserInfo, flexAccountId: String): List<ApiIntervalTrackerInfo> =
        service.intervalTrackers(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, flexAccountId)
}
