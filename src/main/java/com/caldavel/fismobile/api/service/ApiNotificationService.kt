/*
 * Declares Retrofit GET endpoints that list an employee's mobile phone numbers and notification
 * methods, both under the tpa, employer and employee path.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.repository.model.notification.MobilePhone
import com.caldavel.fismobile.repository.model.notification.NotificationMethod
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiNotificationService {
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/mobile-phones")
    suspend fun mobilePhoneNumbers(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<MobilePhone>

    /**
     * A separate call from mobilePhoneNumbers: the two lists come from different paths.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/notification-methods")
    suspend fun notificationMethods(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<NotificationMethod>
}
