package com.caldavel.fismobile.api.service

import retrofit2.http.DELETE
import retrofit2.http.Path

interface ApiUserService {
    /** Removes the user's sign-in account; the benefit accounts stay. */
    @DELETE("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/user")
    suspend fun deleteUserInfo(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    )
}
