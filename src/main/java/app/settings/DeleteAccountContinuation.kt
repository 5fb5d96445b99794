/*
 * Deletes the user's stored info through userService, keyed by tpaId, employerId and employeeId.
 */
package app.settings

import com.caldavel.fismobile.repository.model.user.UserInfo
import settings.SettingsViewModel

internal suspend fun SettingsViewModel.deleteAccount(userInfo: UserInfo) {
    userService.deleteUserInfo(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
}
