package com.caldavel.fismobile.api.sma_service

import com.caldavel.fismobile.repository.model.findcare.ProviderSearchReply
import retrofit2.http.GET
import retrofit2.http.Query

interface FindCareService {
    /** Providers around the ZIP code; a specialty or a procedure narrows them down. */
    @GET("findcare/providers")
    suspend fun searchProviders(
        @Query("zip") zip: String,
        @Query("radius") radius: Int,
        @Query("specialty") specialty: String?,
        @Query("procedure") procedure: String?
    ): ProviderSearchReply
}
