/*
 * Declares the calls that manage the external bank accounts used to fund an HSA: adding an
 * account, deleting a contribution account and validating it. All of them send X-Pan. Contribution
 * accounts are named by an Int id. addAccount is not a suspend function and returns a Call<Unit>,
 * so nothing is sent until that Call is executed or enqueued.
 */
package com.caldavel.fismobile.api.sma_service

import com.caldavel.fismobile.api.model.ApiAccountValidationRequest
import com.caldavel.fismobile.api.model.ApiExternalBankAccount
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ParticipantHsaServiceGateway {
    /**
     * The Int id is written into the path as text, so an id of 42 ends the URL with
     * "/contribution-accounts/42".
     */
    @DELETE("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/hsa/contribution-accounts/{accountId}")
    suspend fun deleteAccount(
        @Header("X-Pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("accountId") accountId: Int
    )

    /**
     * Posts to external-accounts, a path outside the hsa segment the other two calls use.
     */
    @POST("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/external-accounts")
    fun addAccount(
        @Header("X-Pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body account: ApiExternalBankAccount
    ): Call<Unit>

    /** True when the amounts match the deposits made to the account. */
    @POST("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/hsa/contribution-accounts/{accountId}/validation")
    suspend fun validateAccount(
        @Header("X-Pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("accountId") accountId: Int,
        @Body request: ApiAccountValidationRequest
    ): Boolean
}
