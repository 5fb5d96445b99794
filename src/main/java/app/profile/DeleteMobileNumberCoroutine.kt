package app.profile

import com.caldavel.fismobile.repository.model.user.UserInfo

suspend fun NotificationMethodViewModel.deleteMobileNumberCoroutine(userInfo: UserInfo, number: String) {
        // The number is passed on exactly as given, without trimming.
        notificationProvider.notificationGateway.deleteMobilePhoneNumber(userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, number)
    }
