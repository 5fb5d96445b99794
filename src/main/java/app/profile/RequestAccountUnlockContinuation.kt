/*
 * Asks analyzeRequest for an account unlock, passing the username, password and account id through
 * unchanged.
 */
package app.profile

import com.caldavel.fismobile.repository.model.user.AnalyzeRequestType

internal suspend fun TwoFaViewModel.requestAccountUnlock(
    username: String,
    password: String,
    accountId: Int
) = analyzeRequest(
    userName = username,
    password = password,
    requestType = AnalyzeRequestType.ACCOUNT_UNLOCK,
    accountId = accountId
)
