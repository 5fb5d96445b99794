/*
 * Deletes the account with the given id through the provider's gateway, keyed by the user's pan,
 * tpaId, employerId and employeeId.
 */
package app.profile

import com.caldavel.fismobile.repository.model.user.UserInfo

internal suspend fun ParticipantHsaViewModel.deleteHsaAccount(
    userInfo: UserInfo,
    accountId: Int
) {
    participantHsaProvider.serviceGateway.deleteAccount(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        accountId,
    )
}
