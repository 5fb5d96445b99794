package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.repository.model.eligibility.EligibilityResult
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiProductService {
    /** Whether the product with this barcode can be paid from the benefit accounts. */
    @GET("products/{barcode}/eligibility")
    suspend fun eligibility(@Path("barcode") barcode: String): EligibilityResult
}
