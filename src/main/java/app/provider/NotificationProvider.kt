package app.provider

import com.caldavel.fismobile.api.service.ApiNotificationService
import com.caldavel.fismobile.api.sma_service.ApiNotificationServiceGateway
import com.caldavel.fismobile.repository.model.notification.MobilePhone

class NotificationProvider(
    private val service: ApiNotificationService,
    val notificationGateway: ApiNotificationServiceGateway
) {
    suspend fun getMobilePhoneNumbers(tpaId: String, employerId: String, employeeId: String): List<MobilePhone> =
        service.mobilePhoneNumbers(tpaId, employerId, employeeId)
}
