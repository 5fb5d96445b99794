/*
 * Reads dependents and one dependent's details through ApiDependentService, and sends edits and
 * additions through ApiDependentServiceGateway, whose calls also take a pan. Nothing is cached.
 */
package app.provider

import com.caldavel.fismobile.api.model.ApiAddDependentRequest
import com.caldavel.fismobile.api.service.ApiDependentService
import com.caldavel.fismobile.api.sma_service.ApiDependentServiceGateway
import com.caldavel.fismobile.repository.model.profile.Dependent
import com.caldavel.fismobile.repository.model.profile.DependentDetails

class DependentsProvider(
    private val service: ApiDependentService,
    private val gateway: ApiDependentServiceGateway
) {
    suspend fun dependents(tpaId: String, employerId: String, employeeId: String): List<Dependent> =
        service.dependents(tpaId, employerId, employeeId)

    suspend fun dependentDetails(tpaId: String, employerId: String, employeeId: String, dependentId: String): DependentDetails =
        service.dependentDetails(tpaId, employerId, employeeId, dependentId)

    /**
     * The dependent id in the call is taken from dependentDetails itself, so the id and the body
     * sent always match.
     */
    suspend fun updateDependent(
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        dependentDetails: DependentDetails
    ) = gateway.updateDependent(pan, tpaId, employerId, employeeId, dependentDetails.dependentId, dependentDetails)

    /**
     * Returns the Dependent the gateway gives back for the new entry.
     */
    suspend fun addDependent(pan: String, tpaId: String, employerId: String, employeeId: String, request: ApiAddDependentRequest): Dependent =
        gateway.addDependent(pan, tpaId, employerId, employeeId, request)
}
