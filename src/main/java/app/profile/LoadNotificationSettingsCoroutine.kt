package app.profile

import com.caldavel.fismobile.repository.model.user.UserInfo

/** The participant's mobile numbers with the notification methods. */
suspend fun NotificationMethodViewModel.loadNotificationSettings(userInfo: UserInfo) =
    NotificationMethodViewModel.NotificationMethodContainer(
        notificationProvider.getMobilePhoneNumbers(userInfo.tpaId, userInfo.employerId, userInfo.employeeId),
        notificationProvider.getNotificationMethods(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
    )
