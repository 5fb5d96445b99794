/*
 * Passes a drug name search to DrugsService and returns its matches as given.
 */
package app.provider

import com.caldavel.fismobile.api.sma_service.DrugsService
import com.caldavel.fismobile.repository.model.drugs.Drug

class DrugsProvider(private val service: DrugsService) {
    suspend fun searchDrugs(name: String): List<Drug> = service.searchDrugs(name)
}
