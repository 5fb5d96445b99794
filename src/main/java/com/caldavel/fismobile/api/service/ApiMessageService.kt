/*
 * Declares Retrofit endpoints for an employee's communications: listing them with filters,
 * fetching one by key and marking one read. All three share the tpa, employer and employee path.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.repository.model.communications.CommunicationItem
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiMessageService {
    /**
     * Both flags are required and go out as query values, for example
     * unreadOnly=true&includeArchived=false.
     */
    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/communications")
    suspend fun communications(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("unreadOnly") unreadOnly: Boolean,
        @Query("includeArchived") includeArchived: Boolean
    ): List<CommunicationItem>

    @GET("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/communications/{key}")
    suspend fun communication(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("key") communicationRequestKey: String
    ): CommunicationItem

    /**
     * A PUT with no body that returns nothing. It only changes the server's read state for the
     * given key.
     */
    @PUT("tpa/{tpaId}/employer/{employerId}/employee/{employeeId}/communications/{key}/read")
    suspend fun markRead(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("key") communicationRequestKey: String
    )
}
