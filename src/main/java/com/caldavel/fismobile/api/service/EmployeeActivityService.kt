/*
 * Declares one Retrofit GET for an employee's account activity under the tpa, employer and
 * employee path.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EmployeeActivityService {
    /**
     * includeExternalAccounts is a required query flag, sent as true or false.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/activity")
    suspend fun accountActivity(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("includeExternalAccounts") includeExternalAccounts: Boolean
    ): List<AccountActivityItem>
}
