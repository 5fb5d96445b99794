package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.api.model.ApiReceiptImage
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiReceiptService {
    @GET("receipts/{picId}")
    suspend fun receipts(
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("search") search: String,
        @Path("picId") picId: Long
    ): ApiReceiptImage
}
