package com.caldavel.fismobile.api.sma_service

import com.caldavel.fismobile.repository.model.findcare.InsuranceCarrier
import retrofit2.http.GET
import retrofit2.http.Query

interface InsuranceService {
    /** The carriers' plans, at most maxCarriers carriers with at most maxPlans plans each. */
    @GET("insurance/carriers")
    suspend fun carriers(@Query("maxCarriers") maxCarriers: Int, @Query("maxPlans") maxPlans: Int): List<InsuranceCarrier>
}
