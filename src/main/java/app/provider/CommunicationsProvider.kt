/*
 * Passes communication requests to ApiMessageService unchanged: listing them by the two flags,
 * fetching one by its request key, and marking one read.
 */
package app.provider

import com.caldavel.fismobile.api.service.ApiMessageService
import com.caldavel.fismobile.repository.model.communications.CommunicationItem

class CommunicationsProvider(private val service: ApiMessageService) {
    /**
     * unreadOnly and includeArchived are forwarded as given; no filtering happens here.
     */
    suspend fun getCommunications(
        tpaId: String,
        employerId: String,
        employeeId: String,
        unreadOnly: Boolean,
        includeArchived: Boolean
    ): List<CommunicationItem> = service.communications(tpaId, employerId, employeeId, unreadOnly, includeArchived)

    suspend fun getCommunication(tpaId: String, employerId: String, employeeId: String, communicationRequestKey: String): CommunicationItem =
        service.communication(tpaId, employerId, employeeId, communicationRequestKey)

    /**
     * A list fetched earlier is not updated, so reload it to see the new read state.
     */
    suspend fun markRead(tpaId: String, employerId: String, employeeId: String, communicationRequestKey: String) =
        service.markRead(tpaId, employerId, employeeId, communicationRequestKey)
}
