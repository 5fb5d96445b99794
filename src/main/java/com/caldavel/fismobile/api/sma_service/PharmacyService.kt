/*
 * Declares two pharmacy searches. One goes by name around a ZIP code, with a radius and a result
 * limit. The other goes by latitude and longitude within a radius. Both return a list of Pharmacy.
 */
package com.caldavel.fismobile.api.sma_service

import com.caldavel.fismobile.repository.model.pharmacy.Pharmacy
import retrofit2.http.GET
import retrofit2.http.Query

interface PharmacyService {
    /**
     * The Int radius and limit are sent as query text. For example, radius 10 and limit 20 become
     * "radius=10&limit=20".
     */
    @GET("pharmacies")
    suspend fun searchPharmacies(
        @Query("name") name: String,
        @Query("radius") radius: Int,
        @Query("zip") zip: String,
        @Query("limit") limit: Int
    ): List<Pharmacy>

    /** Pharmacies within the radius (miles) of a position, nearest first. */
    @GET("pharmacies/near")
    suspend fun pharmaciesNear(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radius: Int
    ): List<Pharmacy>
}
