/*
 * Declares the calls on the participant record: reading and replacing it, adding and updating
 * prescriptions, setting the pharmacy and insurance, completing onboarding, and the summary and
 * partner-URL calls. Most calls carry no ids in the path. setPharmacy, setInsurance and
 * updateParticipant answer with the whole ApiParticipant. The three calls that return Response<T>
 * do not throw on a non-2xx reply; they give the status, headers and a null body(), which the
 * caller must check.
 */
package com.caldavel.fismobile.api.sma_service

import com.caldavel.fismobile.api.model.ApiInnovativePartnerUrl
import com.caldavel.fismobile.api.model.ApiOnboardingRequest
import com.caldavel.fismobile.api.model.ApiParticipant
import com.caldavel.fismobile.api.model.ApiParticipantInsurance
import com.caldavel.fismobile.api.model.ApiPharmacy
import com.caldavel.fismobile.api.model.ApiPrescription
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ParticipantService {
    /**
     * Takes no arguments, so the path itself names no participant.
     */
    @GET("participant")
    suspend fun getParticipant(): ApiParticipant

    /**
     * Sends the whole participant and returns the server's copy.
     */
    @PUT("participant")
    suspend fun updateParticipant(@Body participant: ApiParticipant): ApiParticipant

    /**
     * Returns the prescription as the server stored it.
     */
    @POST("participant/prescriptions")
    suspend fun addPrescription(@Body prescription: ApiPrescription): ApiPrescription

    /**
     * The id in the path names the prescription that the body replaces.
     */
    @PUT("participant/prescriptions/{id}")
    suspend fun updatePrescription(@Path("id") id: String, @Body prescription: ApiPrescription): ApiPrescription

    /** The onboarding is done: the steps the participant completed and those skipped. */
    @PUT("participant/onboarding")
    suspend fun completeOnboarding(@Body request: ApiOnboardingRequest)

    /**
     * Answers with the whole participant, not just the pharmacy.
     */
    @PUT("participant/pharmacy")
    suspend fun setPharmacy(@Body pharmacy: ApiPharmacy): ApiParticipant

    /**
     * Answers with the whole participant, not just the insurance.
     */
    @PUT("participant/insurance")
    suspend fun setInsurance(@Body insurance: ApiParticipantInsurance): ApiParticipant

    /** The reply's X-ParticipantId, X-Score and X-OpportunityCount headers carry the summary. */
    @GET("participants/{participantId}/summary")
    suspend fun summary(
        @Path("participantId") participantId: String,
        @Query("resetOpportunities") resetOpportunities: Boolean,
        @Query("includeFsaStore") includeFsaStore: Boolean
    ): Response<ApiParticipant>

    /**
     * The body is read as raw text, not parsed into a model. Check isSuccessful before using it.
     */
    @GET("sessions/{sessionId}/summary")
    suspend fun summaryInSession(
        @Path("sessionId") sessionId: String,
        @Query("resetOpportunities") resetOpportunities: Boolean
    ): Response<String>

    /**
     * Wrapped in Response, so a failing status comes back with a null body() instead of an
     * exception.
     */
    @GET("partners/{partnerName}/url")
    suspend fun getInnovativePartnerUrl(
        @Path("partnerName") partnerName: String,
        @Query("source") source: String,
        @Query("embedded") embedded: Boolean
    ): Response<ApiInnovativePartnerUrl>
}
