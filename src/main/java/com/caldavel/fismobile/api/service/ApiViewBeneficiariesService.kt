/*
 * Declares Retrofit endpoints for the beneficiaries of an employee's accounts: reading them by
 * type, listing the dependents that can be chosen and one dependent's profile, adding, deleting
 * and reweighting beneficiaries, and reading HSA account details. Every path starts with the tpa,
 * employer and employee ids. Depending on the call, the account is given as flexKey, as
 * flexAccountId or inside the add request's body.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.api.model.ApiAddBeneficiaryRequest
import com.caldavel.fismobile.api.model.ApiDependentProfileResponse
import com.caldavel.fismobile.api.model.ApiHSAAccountInfo
import com.caldavel.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries
import com.caldavel.fismobile.repository.model.profile.Dependent
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiViewBeneficiariesService {
    /**
     * Retrofit fills path segments by name, so it does not matter that type is declared before
     * flexKey while the URL puts flexKey first. Note that type is an Int here but a String in
     * deleteBeneficiary.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexKey}/beneficiaries/{type}")
    suspend fun beneficiaries(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("type") type: Int,
        @Path("flexKey") flexKey: String
    ): List<ViewBeneficiaries>

    /**
     * Uses the beneficiary-dependents path, which is different from the dependents list in
     * ApiDependentService.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/beneficiary-dependents")
    suspend fun dependents(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<Dependent>

    /**
     * The return type is nullable, so callers must handle a null profile as well as a thrown
     * error.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/dependents/{dependentId}/profile")
    suspend fun dependentDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("dependentId") dependentId: String
    ): ApiDependentProfileResponse?

    @POST("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/beneficiaries")
    suspend fun addBeneficiary(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiAddBeneficiaryRequest
    )

    /**
     * The beneficiary is picked by account, type code and its Int number, all sent as path
     * segments; the call returns nothing.
     */
    @DELETE("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountId}/beneficiaries/{type}/{beneficiaryNumber}")
    suspend fun deleteBeneficiary(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String,
        @Path("type") beneficiaryTypeCde: String,
        @Path("beneficiaryNumber") beneficiaryNumber: Int
    )

    /** Sets the given shares; beneficiaries not in the list keep theirs. */
    @PUT("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountId}/beneficiaries")
    suspend fun updateBeneficiaries(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String,
        @Body requests: List<ApiUpdatedBeneficiariesRequest>
    )

    /**
     * HSA-specific details for one account, returned as the API model.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/accounts/{flexAccountId}/hsa-info")
    suspend fun hsaAccountInfo(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String
    ): ApiHSAAccountInfo
}
