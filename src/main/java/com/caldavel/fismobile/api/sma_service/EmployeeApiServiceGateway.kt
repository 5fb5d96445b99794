/*
 * Declares the calls that change an employee's profile, reimbursement method and direct-deposit
 * account, all under one tpa/employer/employee path with the X-Pan header. Three of the four
 * answer with a Boolean, so a caller must check that value as well as catch the exception Retrofit
 * throws on a non-2xx reply. validateDirectDepositAccount answers with a message text instead.
 */
package com.caldavel.fismobile.api.sma_service

import com.caldavel.fismobile.api.model.ApiAccountValidationRequest
import com.caldavel.fismobile.api.model.ApiDirectDepositAccountRequest
import com.caldavel.fismobile.api.model.ApiReimbursementMethodRequest
import com.caldavel.fismobile.api.model.ApiUpdateProfileRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface EmployeeApiServiceGateway {
    /** True when the server took the change. */
    @PUT("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/profile")
    suspend fun updateProfile(
        @Header("X-Pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiUpdateProfileRequest
    ): Boolean

    /**
     * As with updateProfile, a false reply arrives as a normal result, not as an exception.
     */
    @PUT("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/reimbursement-method")
    suspend fun updateReimbursementMethod(
        @Header("X-Pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiReimbursementMethodRequest
    ): Boolean

    /** The reply is the server's message on the check of the direct-deposit account. */
    @POST("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/direct-deposit/validation")
    suspend fun validateDirectDepositAccount(
        @Header("X-Pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiAccountValidationRequest
    ): String

    /** True when the server took the bank account. */
    @PUT("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/direct-deposit/account")
    suspend fun updateDirectDepositAccount(
        @Header("X-Pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiDirectDepositAccountRequest
    ): Boolean
}
