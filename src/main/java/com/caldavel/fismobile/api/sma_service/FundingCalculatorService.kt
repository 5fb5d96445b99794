package com.caldavel.fismobile.api.sma_service

import com.caldavel.fismobile.repository.model.contribution.ContributionByYear
import retrofit2.http.GET

interface FundingCalculatorService {
    @GET("funding-calculator/contribution-limits")
    suspend fun contributionLimits(): List<ContributionByYear>

    /** The expected yearly cost of each vendor condition, by its uuid. */
    @GET("funding-calculator/condition-costs")
    suspend fun conditionCosts(): Map<String, Double>
}
