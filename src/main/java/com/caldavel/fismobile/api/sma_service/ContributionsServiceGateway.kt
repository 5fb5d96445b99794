/*
 * Declares one call that adds a contribution to a participant's account for a benefit year. It is
 * authorized by an X-Session-Id header instead of the X-Pan header and tpa/employer/employee path
 * used elsewhere, and it answers with the stored ApiContribution.
 */
package com.caldavel.fismobile.api.sma_service

import com.caldavel.fismobile.api.model.ApiContribution
import com.caldavel.fismobile.api.model.ApiContributionForSubmit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ContributionsServiceGateway {
    @POST("participants/{participantId}/accounts/{accountId}/years/{benefitYear}/contributions")
    suspend fun addContribution(
        @Header("X-Session-Id") sessionId: String,
        @Path("participantId") participantId: String,
        @Path("accountId") accountId: String,
        @Path("benefitYear") benefitYear: String,
        @Body contribution: ApiContributionForSubmit
    ): ApiContribution
}
