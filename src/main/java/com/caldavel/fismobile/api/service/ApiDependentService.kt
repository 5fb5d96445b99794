/*
 * Declares Retrofit GET endpoints for an employee's dependents: the list under the tpa, employer
 * and employee path, and one dependent's details with dependentId appended.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.repository.model.profile.Dependent
import com.caldavel.fismobile.repository.model.profile.DependentDetails
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiDependentService {
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/dependents")
    suspend fun dependents(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<Dependent>

    /**
     * dependentId goes into the URL as a path segment, which Retrofit encodes by default.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/dependents/{dependentId}")
    suspend fun dependentDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("dependentId") dependentId: String
    ): DependentDetails
}
