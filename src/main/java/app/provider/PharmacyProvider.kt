/*
 * Finds pharmacies through PharmacyService, either by name within radius of a zip code, capped at
 * limit results, or near a latitude and longitude.
 */
package app.provider

import com.caldavel.fismobile.api.sma_service.PharmacyService
import com.caldavel.fismobile.repository.model.pharmacy.Pharmacy

class PharmacyProvider(private val service: PharmacyService) {
    suspend fun searchPharmacies(name: String, radius: Int, zip: String, limit: Int): List<Pharmacy> =
        service.searchPharmacies(name, radius, zip, limit)

    suspend fun pharmaciesNear(latitude: Double, longitude: Double, radius: Int): List<Pharmacy> =
        service.pharmaciesNear(latitude, longitude, radius)
}
