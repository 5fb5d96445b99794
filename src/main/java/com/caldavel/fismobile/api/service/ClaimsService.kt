/*
 * Declares Retrofit endpoints for a claim's receipt picture: the same claims/{claimId}/image path,
 * read with GET and written with POST, under the tpa, employer and employee ids.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.repository.model.receipt.ReceiptImage
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Both methods are suspend functions; uploadImage sends the ReceiptImage as the request body and
 * returns nothing.
 */
interface ClaimsService {
    /** The receipt picture attached to the claim. */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/claims/{claimId}/image")
    suspend fun loadImage(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("claimId") claimId: String
    ): ReceiptImage

    /** Attaches a receipt picture to the claim. */
    @POST("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/claims/{claimId}/image")
    suspend fun uploadImage(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("claimId") claimId: String,
        @Body receipt: ReceiptImage
    )
}
