/*
 * Searches drugs by name with one GET carrying the name as a query value.
 */
package com.caldavel.fismobile.api.sma_service

import com.caldavel.fismobile.repository.model.drugs.Drug
import retrofit2.http.GET
import retrofit2.http.Query

interface DrugsService {
    @GET("drugs")
    suspend fun searchDrugs(@Query("name") name: String): List<Drug>
}
