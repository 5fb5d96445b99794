/*
 * Declares Retrofit endpoints for account statements: listing them for an account or for the
 * accounts it carries over, downloading one as a raw body, and reading or setting the delivery
 * type. reAssociatedAccounts returns entries that carry the tpaId, emprId, participantId and
 * flexAcctId that historicalStatements takes, plus flexAccountId for its accountId query. Those
 * fields are nullable but the parameters are not, so callers must deal with missing values.
 * statementDocument likewise needs a non-null statementHistKey and statementOptions taken from a
 * statement entry.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.api.model.ApiStatementDelivery
import com.caldavel.fismobile.api.model.ReAssociatedAccountsInfoData
import com.caldavel.fismobile.api.model.StatementsInfoData
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every statement path shares the tpa, employer and employee prefix except historicalStatements,
 * which uses the participant instead. statementDocument returns an OkHttp ResponseBody that the
 * caller must read and close.
 */
interface HSAStatementsService {
    /** The accounts whose statements the account carries over. */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountId}/statements/re-associated-accounts")
    suspend fun reAssociatedAccounts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String
    ): ReAssociatedAccountsInfoData

    /** The statements of a carried-over account, named where it was kept. */
    @GET("tpa/{tpaId}/employer/{employerId}/participant/{participantId}/accounts/{flexAcctId}/statements")
    suspend fun historicalStatements(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Path("flexAcctId") flexAcctId: String,
        @Query("accountId") flexAccountId: String
    ): StatementsInfoData

    /** One statement as a PDF document. */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountId}/statements/{statementHistKey}/document")
    suspend fun statementDocument(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String,
        @Path("statementHistKey") statementHistKey: Int,
        @Query("options") statementOptions: Int,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("planYearStart") planYearStart: String,
        @Query("planYearEnd") planYearEnd: String
    ): ResponseBody

    /** The statements of one of the employee's accounts. */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountId}/statements")
    suspend fun statements(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String
    ): StatementsInfoData

    /**
     * Reads the current delivery type as a string wrapped in ApiStatementDelivery.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountId}/statements/delivery")
    suspend fun statementDelivery(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String
    ): ApiStatementDelivery

    /**
     * Sends the same wrapper as the body and returns nothing, so a caller that wants the stored
     * value must call statementDelivery again.
     */
    @PUT("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountId}/statements/delivery")
    suspend fun updateStatementDelivery(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String,
        @Body delivery: ApiStatementDelivery
    )
}
