/*
 * Lists an employee's opportunities with one GET addressed by tpa, employer and employee ids.
 * Unlike the gateway calls, it sends no X-Pan header.
 */
package com.caldavel.fismobile.api.sma_service

import com.caldavel.fismobile.repository.model.opportunity.Opportunity
import retrofit2.http.GET
import retrofit2.http.Path

interface OpportunitiesService {
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/opportunities")
    suspend fun opportunities(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<Opportunity>
}
