/*
 * Declares the calls that update an existing dependent and add a new one under an employee, both
 * with the X-Pan header. Update sends and returns DependentDetails. Add sends an
 * ApiAddDependentRequest and returns a Dependent, so the two calls hand back different types.
 */
package com.caldavel.fismobile.api.sma_service

import com.caldavel.fismobile.api.model.ApiAddDependentRequest
import com.caldavel.fismobile.repository.model.profile.Dependent
import com.caldavel.fismobile.repository.model.profile.DependentDetails
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiDependentServiceGateway {
    /**
     * The reply is the server's DependentDetails for the dependent named in the path, of the same
     * type as the body sent.
     */
    @PUT("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/dependents/{dependentId}")
    suspend fun updateDependent(
        @Header("X-Pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("dependentId") dependentId: String,
        @Body dependentDetails: DependentDetails
    ): DependentDetails

    /**
     * Has no dependent id in the path; the reply is the created Dependent.
     */
    @POST("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/dependents")
    suspend fun addDependent(
        @Header("X-Pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiAddDependentRequest
    ): Dependent
}
