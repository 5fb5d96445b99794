/*
 * Declares Retrofit endpoints for a tpa's FAQ items, chosen by a lang query, and for sending an
 * employee's feedback.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.api.model.ApiFeedbackRequest
import com.caldavel.fismobile.repository.model.faq.FaqItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiFaqService {
    @GET("tpa/{tpaId}/faq")
    suspend fun faq(@Path("tpaId") tpaId: String, @Query("lang") lang: String): List<FaqItem>

    /**
     * Posts the request as the body and returns nothing; a status other than success throws from
     * the suspend call.
     */
    @POST("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/feedback")
    suspend fun sendFeedback(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiFeedbackRequest
    )
}
