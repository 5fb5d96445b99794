/*
 * Declares the card calls: changing the status of a card named by its proxy number, and issuing a
 * new card to a dependent. Both send X-Pan and return nothing, so a caller learns of a failure
 * only from the exception Retrofit throws on a non-2xx reply.
 */
package com.caldavel.fismobile.api.sma_service

import com.caldavel.fismobile.api.model.ApiCardStatusRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiCardServiceGateway {
    /**
     * The proxy number, not the card number, names the card in the path. The new status goes in
     * the body.
     */
    @PUT("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/cards/{proxyNumber}/status")
    suspend fun updateCardStatus(
        @Header("X-Pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("proxyNumber") proxyNumber: String,
        @Body status: ApiCardStatusRequest
    )

    /**
     * Has no body; the dependent id in the path alone names who gets the card.
     */
    @POST("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/dependents/{dependentId}/cards")
    suspend fun issueNewCard(
        @Header("X-Pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("dependentId") dependentId: String
    )
}
