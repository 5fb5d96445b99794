/*
 * Declares the calls for an employee's mobile phones and notification methods: deleting a number,
 * verifying a number with a code, and updating a named notification method. All three send X-Pan
 * and return nothing. The phone number and the method name are path segments, so each call acts on
 * the one entry named in the URL.
 */
package com.caldavel.fismobile.api.sma_service

import com.caldavel.fismobile.api.model.ApiNotificationMethodRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiNotificationServiceGateway {
    /**
     * The number in the path names which of the employee's phones is removed.
     */
    @DELETE("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/mobile-phones/{number}")
    suspend fun deleteMobilePhoneNumber(
        @Header("X-Pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("number") number: String
    )

    /**
     * The method name in the path picks which method is updated; the settings go in the body.
     */
    @PUT("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/notification-methods/{name}")
    suspend fun updateNotificationMethod(
        @Header("X-Pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("name") name: String,
        @Body request: ApiNotificationMethodRequest
    )

    /**
     * The code is a query value, not a body, so it is part of the request URL.
     */
    @POST("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/mobile-phones/{number}/verification")
    suspend fun verifyMobilePhoneNumber(
        @Header("X-Pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("number") number: String,
        @Query("code") code: String
    )
}
