/*
 * Declares the HSA funding calls of an employee: listing the linked bank accounts, listing data
 * partners and submitting a contribution account. The calls that read or write bank details send
 * the X-Pan header, and dataPartners does not. A submitted account comes back as the same
 * HsaContributionAccount type that bankAccounts lists.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.api.model.ApiHsaAccountRequest
import com.caldavel.fismobile.repository.model.profile.DataPartner
import com.caldavel.fismobile.repository.model.profile.HsaContributionAccount
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ParticipantHsaService {
    /**
     * The pan is sent as a request header, so it stays out of the URL.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/hsa/bank-accounts")
    suspend fun bankAccounts(
        @Header("X-Pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<HsaContributionAccount>

    /**
     * Sends no X-Pan header, unlike the two bank-account calls.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/hsa/data-partners")
    suspend fun dataPartners(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<DataPartner>

    /** Sets the external account as the one the HSA at productPartnerId is funded from. */
    @POST("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/hsa/contribution-accounts")
    suspend fun submitAccount(
        @Header("X-Pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiHsaAccountRequest
    ): HsaContributionAccount
}
