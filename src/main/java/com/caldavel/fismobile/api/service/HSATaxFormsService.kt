/*
 * Declares the Retrofit calls for an account's tax forms: listing the forms, listing the
 * re-associated accounts and their historical forms, downloading one form as a document, and
 * reading and replacing the form-delivery setting. Every path is scoped by tpa, employer and
 * employee (or participant) ids plus an account id. Each call is a suspend function, so Retrofit
 * throws on a non-2xx reply instead of returning a value. The delivery read and write share one
 * path and one body type, so a caller can fetch an ApiTaxFormDelivery, change it and send it back.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.api.model.ApiTaxFormDelivery
import com.caldavel.fismobile.api.model.ReAssociatedAccountsInfoData
import com.caldavel.fismobile.api.model.TaxFormInfoData
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation at runtime and resolves each relative path against the
 * base URL of the Retrofit instance that creates it.
 */
interface HSATaxFormsService {
    /** The accounts whose tax forms the account carries over. */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountId}/tax-forms/re-associated-accounts")
    suspend fun reAssociatedAccounts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String
    ): ReAssociatedAccountsInfoData

    /** The tax forms of a carried-over account, named where it was kept. */
    @GET("tpa/{tpaId}/employer/{employerId}/participant/{participantId}/accounts/{flexAcctId}/tax-forms")
    suspend fun historicalForms(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Path("flexAcctId") flexAcctId: String,
        @Query("accountId") flexAccountId: String
    ): TaxFormInfoData

    /** One tax form of an account as a PDF document. */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountId}/tax-forms/{formKey}/document")
    suspend fun formDocument(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String,
        @Path("formKey") formKey: Int,
        @Query("planYearStart") planYearStart: String,
        @Query("planYearEnd") planYearEnd: String,
        @Query("formType") formType: String,
        @Query("formYear") formYear: String
    ): ResponseBody

    /** The tax forms of one of the employee's accounts. */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountId}/tax-forms")
    suspend fun forms(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String
    ): TaxFormInfoData

    /**
     * Returns the same ApiTaxFormDelivery type that updateTaxFormDelivery takes as its body, at
     * the same path.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountId}/tax-forms/delivery")
    suspend fun taxFormDelivery(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String
    ): ApiTaxFormDelivery

    /**
     * Has no return type, so any reply body is discarded and success shows only as the absence of
     * an exception.
     */
    @PUT("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountId}/tax-forms/delivery")
    suspend fun updateTaxFormDelivery(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String,
        @Body delivery: ApiTaxFormDelivery
    )
}
