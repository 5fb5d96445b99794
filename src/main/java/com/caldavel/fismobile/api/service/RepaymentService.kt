/*
 * Declares the calls of repaying to the plan from a bank account: the bank accounts to pay from,
 * the balance alert, three server-supplied texts for the flow, and the submit. The ids are always
 * the same three path values. The amount goes into the text calls as a query value, and the
 * repayment itself goes into the POST body.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.api.model.ApiRepaymentRequest
import com.caldavel.fismobile.repository.model.payment.BankAccount
import com.caldavel.fismobile.repository.model.repayment.BalanceAlert
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RepaymentService {
    /**
     * Returns payment BankAccount models, a different type from the HsaContributionAccount of the
     * HSA service.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/repayment/bank-accounts")
    suspend fun bankAccounts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<BankAccount>

    /**
     * Declared non-null, so one alert object is expected per call.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/repayment/balance-alert")
    suspend fun balanceAlert(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): BalanceAlert

    /** The authorization text the payer agrees to; the server sends it as a quoted string. */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/repayment/auth-text")
    suspend fun authText(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("bankAccountName") bankAccountName: String,
        @Query("amount") amount: Double
    ): String

    /**
     * Retrofit turns a Double query value into text with toString, so an amount of 100.0 is sent
     * as "amount=100.0" and 12.5 as "amount=12.5".
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/repayment/confirmation-text")
    suspend fun confirmationText(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("amount") amount: Double
    ): String

    /**
     * Declared nullable, unlike authText and confirmationText, so a converter that yields null,
     * for example on an empty reply, passes that null through to the caller.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/repayment/avoid-overpayment-text")
    suspend fun avoidOverpaymentText(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): String?

    @POST("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/repayment")
    suspend fun submit(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body repaymentRequest: ApiRepaymentRequest
    )
}
