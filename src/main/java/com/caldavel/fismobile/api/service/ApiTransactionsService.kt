/*
 * Declares Retrofit endpoints for an employee's claims and recurring payments: a claim's lines,
 * listing and cancelling recurring payments, and changing the paid status of claims. All of them
 * use the tpa, employer and employee path.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.repository.model.payment.FutureRecurringPayment
import com.caldavel.fismobile.repository.model.transaction.Transaction
import com.caldavel.fismobile.api.model.ApiMarkAsPaidRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiTransactionsService {
    /**
     * A claim's lines come back as Transaction items, one list per claimId.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/claims/{claimId}/lines")
    suspend fun fxClaimLines(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("claimId") claimId: String
    ): List<Transaction>

    /**
     * Lists the employee's recurring payments; the request sends no filter values.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/recurring-payments")
    suspend fun futureRecurringPayments(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<FutureRecurringPayment>

    /**
     * A DELETE by paymentId that returns nothing; a status other than success throws from the
     * suspend call.
     */
    @DELETE("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/recurring-payments/{paymentId}")
    suspend fun cancelRecurringPayment(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("paymentId") paymentId: String
    )

    /** Marks the claims as paid out of pocket (paid), or takes that mark back; true when done. */
    @POST("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/claims/paid-status")
    suspend fun markAsPaid(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiMarkAsPaidRequest
    ): Boolean
}
