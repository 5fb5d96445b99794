/*
 * Declares one Retrofit GET for receipt images, filtered by a date range, search text and picId,
 * with no tpa or employee path.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.api.model.ApiReceiptImage
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiReceiptService {
    @GET("receipts")
    suspend fun receipts(
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("search") search: String,
        @Query("picId") picId: Long
    ): ApiReceiptImage
}
