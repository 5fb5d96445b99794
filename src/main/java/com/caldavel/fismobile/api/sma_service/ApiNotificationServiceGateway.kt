package com.caldavel.fismobile.api.sma_service

import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Path

interface ApiNotificationServiceGateway {
    @DELETE("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/mobile-phones/{number}")
    suspend fun deleteMobilePhoneNumber(
        @Header("X-Pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("number") number: String
    )
}
