/*
 * Loads the chosen claim's image for this user and throws IllegalStateException when claimId is
 * null.
 */
package app.claim

import com.caldavel.fismobile.repository.model.user.UserInfo

internal suspend fun BillingViewModel.loadImage(userInfo: UserInfo) =
    claimsService.loadImage(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, checkNotNull(claimId) { "No claim is chosen" })
