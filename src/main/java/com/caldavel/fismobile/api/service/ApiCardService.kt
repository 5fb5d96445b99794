/*
 * Declares Retrofit GET endpoints for an employee's cards, each addressed by tpa, employer and
 * employee ids. cardDetails and pin add the card's proxyNumber, and reissueText needs only the
 * tpa. Only pin is not a suspend function: it returns a Call that the caller must execute or
 * enqueue.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.repository.model.cards.Card
import com.caldavel.fismobile.repository.model.cards.CardDetails
import com.caldavel.fismobile.repository.model.cards.CardReissueText
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiCardService {
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/cards")
    suspend fun cards(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<Card>

    /**
     * Picks one card by its proxyNumber, sent as a path segment.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/cards/{proxyNumber}")
    suspend fun cardDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("proxyNumber") proxyNumber: String
    ): CardDetails

    /** The reply is empty for a card without a PIN. */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/cards/{proxyNumber}/pin")
    fun pin(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("proxyNumber") proxyNumber: String
    ): Call<String?>

    /**
     * Depends only on the tpa and takes no employee ids.
     */
    @GET("tpa/{tpaId}/cards/reissue-text")
    suspend fun reissueText(@Path("tpaId") tpaId: String): CardReissueText
}
