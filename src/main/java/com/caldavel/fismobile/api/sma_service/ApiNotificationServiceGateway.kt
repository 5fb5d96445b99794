package com.caldavel.fismobile.api.sma_service

import retrofit2.http.DELETE
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiNotificationServiceGateway {
    @DELETE("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/mobile-phones/{number}")
    suspend fun deleteMobilePhoneNumber(
        @Query("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("number") number: String
    )
}
