package app.claim

import com.caldavel.fismobile.repository.model.user.UserInfo

/**
 * Arguments go as tpaId, employerId, employeeId, then this model's claimId.
 */
internal suspend fun ClaimReceiptViewModel.loadImage(userInfo: UserInfo) =
    api.claimApi.loadImage(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, claimId)
