/*
 * Declares the Retrofit endpoints behind ApiAccountsService, which takes this interface in its
 * constructor and adds the account-list cache on top. Every path starts with the tpa, employer and
 * employee ids. The account-level calls then append flexAccountId, except coveragePeriodInfo,
 * which appends a Long flexAccountKey.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.api.model.ApiAutoPaymentRequest
import com.caldavel.fismobile.api.model.ApiAutoReimbursementRequest
import com.caldavel.fismobile.api.model.ApiIntervalTrackerInfo
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.account.CoveragePeriodInfo
import com.caldavel.fismobile.repository.model.account.Investment
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiRetrofitAccountsService {
    /**
     * ApiAccountsService.accountsLight sends light=true and accounts sends light=false. Both get
     * the same List<Account> type back.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts")
    suspend fun accounts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("light") light: Boolean
    ): List<Account>

    /**
     * Fetches a single account; ApiAccountsService does not store this result.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountId}")
    suspend fun account(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String
    ): Account

    /**
     * A PUT with the payment type's name in the body that returns nothing. ApiAccountsService
     * clears its list after this call succeeds.
     */
    @PUT("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountId}/auto-payment")
    suspend fun updateAutoPayment(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String,
        @Body request: ApiAutoPaymentRequest
    )

    /**
     * Same shape as updateAutoPayment, but for the auto-reimbursement setting.
     */
    @PUT("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountId}/auto-reimbursement")
    suspend fun updateAutoReimbursement(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String,
        @Body request: ApiAutoReimbursementRequest
    )

    /**
     * planYear is an Int query value, so the same account key can be asked about once per plan
     * year.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountKey}/coverage-period")
    suspend fun coveragePeriodInfo(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountKey") flexAccountKey: Long,
        @Query("planYear") planYear: Int
    ): CoveragePeriodInfo

    /**
     * Lists the account's investments under its flexAccountId.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountId}/investments")
    suspend fun investments(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String
    ): List<Investment>

    /**
     * Returns API-model trackers, which ApiAccountsService passes on unchanged.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountId}/interval-trackers")
    suspend fun intervalTrackers(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String
    ): List<ApiIntervalTrackerInfo>
}
