package com.caldavel.fismobile.api.sma_service

import com.caldavel.fismobile.repository.model.condition.VendorCondition
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface ConditionsService {
    @GET("participant/vendor-conditions")
    suspend fun vendorConditions(): List<VendorCondition>

    /** Replaces the participant's chronic conditions with the given ones. */
    @PUT("participant/conditions")
    suspend fun updateConditions(@Body conditions: List<VendorCondition>)
}
