/*
 * Declares Retrofit endpoints for account contributions and their date bounds, addressed by
 * participant and account ids instead of the tpa path.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.api.model.ApiAccountDateBounds
import com.caldavel.fismobile.api.model.ApiContribution
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ContributionsService {
    /**
     * Not a suspend function: the session id is passed in as an explicit X-Session-Id header, and
     * the body of the returned Call may be null.
     */
    @GET("participants/{participantId}/accounts/{accountId}/contributions")
    fun contributions(
        @Header("X-Session-Id") sessionId: String,
        @Path("participantId") participantId: String,
        @Path("accountId") accountId: String,
        @Query("accountTypeCode") accountTypeCode: Long
    ): Call<List<ApiContribution>?>

    @GET("accounts/{accountId}/contribution-date-bounds")
    suspend fun getDateBounds(@Path("accountId") accountId: String): ApiAccountDateBounds
}
