/*
 * Declares two Retrofit GET endpoints for one employee, both addressed by tpa, employer and
 * employee ids: the profile and the contact details.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.repository.model.contactus.EmployeeContact
import com.caldavel.fismobile.repository.model.profile.ProfileUser
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiEmployeeService {
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/profile")
    suspend fun profile(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): ProfileUser

    /**
     * Uses the same path prefix as profile, ending in contact.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/contact")
    suspend fun contact(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): EmployeeContact
}
