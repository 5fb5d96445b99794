package app.settings

import com.caldavel.fismobile.repository.model.user.UserInfo

internal suspend fun AppSettingsViewModel.deleteAccount(userInfo: UserInfo) {
    // Returns nothing; any failure from deleteUserInfo propagates to the caller.
    client.userService.deleteUserInfo(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
}
