/*
 * Fetches activity for the user's three ids and the external-accounts flag, holding one result in
 * two fields that change together.
 */
package app.repository.continuations

import com.caldavel.fismobile.api.service.EmployeeActivityService
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem
import com.caldavel.fismobile.repository.model.user.UserInfo

/** The account activity list, kept for the user and kind last loaded until a refresh. */
class AccountActivityRepository(private val service: EmployeeActivityService) {
    private var cachedKey: Pair<UserInfo, Boolean>? = null
    private var cachedActivity: List<AccountActivityItem>? = null

    suspend fun fetchAccountActivity(
        userInfo: UserInfo,
        includeExternalAccounts: Boolean,
        refreshAccountActivity: Boolean
    ): List<AccountActivityItem> {
        val key = userInfo to includeExternalAccounts
        val cached = cachedActivity
        // A hit needs no refresh, a loaded list (an empty one counts) and an equal key; asking for
        // (u, true), then (u, false), then (u, true) fetches three times.
        if (!refreshAccountActivity && cached != null && cachedKey == key) return cached
        return service.accountActivity(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, includeExternalAccounts)
            .also {
                // Set only after the call returns, so a thrown error keeps the previous result.
                cachedKey = key
                cachedActivity = it
            }
    }
}
