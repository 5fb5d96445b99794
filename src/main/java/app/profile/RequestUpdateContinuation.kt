/*
 * Asks analyzeRequest for an update using the user's stored username and the account id, without
 * any password argument.
 */
package app.profile

import com.caldavel.fismobile.repository.model.user.AnalyzeRequestType
import com.caldavel.fismobile.repository.model.user.UserInfo

internal suspend fun TwoFaViewModel.requestUpdate(
    userInfo: UserInfo,
    accountId: Int
) = analyzeRequest(
    userName = userInfo.username,
    requestType = AnalyzeRequestType.UPDATE,
    accountId = accountId
)
