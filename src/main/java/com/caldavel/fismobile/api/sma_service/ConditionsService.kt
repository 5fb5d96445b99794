package com.caldavel.fismobile.api.sma_service

import com.caldavel.fismobile.repository.model.condition.DependentCondition
import com.caldavel.fismobile.repository.model.condition.VendorCondition
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface ConditionsService {
    @GET("participant/vendor-conditions")
    suspend fun vendorConditions(): List<VendorCondition>

    /** Replaces the chronic conditions of the participant, or of the dependent when one is given, with the given ones. */
    @PUT("participant/conditions")
    suspend fun updateConditions(@Body conditions: List<VendorCondition>, @Query("dependentId") dependentId: String? = null)

    /** The chronic conditions of the participant and of the dependents. */
    @GET("participant/conditions")
    suspend fun conditions(): List<DependentCondition>
}
