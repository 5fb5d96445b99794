/*
 * Declares one Retrofit GET endpoint that lists the eligible expenses of a tpa, with no employee
 * ids.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.repository.model.expense.EligibleExpense
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiExpenseService {
    @GET("tpa/{tpaId}/eligible-expenses")
    suspend fun eligibleExpenses(@Path("tpaId") tpaId: String): List<EligibleExpense>
}
