/*
 * Reads mobile phone numbers and notification methods through ApiNotificationService and changes a
 * method's delivery type through ApiNotificationServiceGateway, which is also public as
 * notificationGateway. Nothing is cached, so reread the methods after an update.
 */
package app.provider

import com.caldavel.fismobile.api.service.ApiNotificationService
import com.caldavel.fismobile.api.sma_service.ApiNotificationServiceGateway
import com.caldavel.fismobile.api.model.ApiNotificationMethodRequest
import com.caldavel.fismobile.repository.model.notification.DeliveryMethodType
import com.caldavel.fismobile.repository.model.notification.MobilePhone
import com.caldavel.fismobile.repository.model.notification.NotificationMethod

class NotificationProvider(
    private val service: ApiNotificationService,
    val notificationGateway: ApiNotificationServiceGateway
) {
    suspend fun getMobilePhoneNumbers(tpaId: String, employerId: String, employeeId: String): List<MobilePhone> =
        service.mobilePhoneNumbers(tpaId, employerId, employeeId)

    suspend fun getNotificationMethods(tpaId: String, employerId: String, employeeId: String): List<NotificationMethod> =
        service.notificationMethods(tpaId, employerId, employeeId)

    /**
     * name goes as its own argument to pick the method; only the delivery type's name goes in the
     * request body.
     */
    suspend fun updatePreferredDeliveryMethod(
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        name: String,
        deliveryMethod: DeliveryMethodType
    ) = notificationGateway.updateNotificationMethod(pan, tpaId, employerId, employeeId, name, ApiNotificationMethodRequest(deliveryMethod.name))
}
