package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.repository.model.receipt.ReceiptImage
import retrofit2.http.GET
import retrofit2.http.Path

interface ClaimsService {
    /** The receipt picture attached to the claim. */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/claims/{claimId}/image")
    suspend fun loadImage(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("claimId") claimId: String
    ): ReceiptImage
}
