/*
 * Passes the three ids straight to OpportunitiesService and returns its opportunities unchanged;
 * the repository holds nothing else.
 */
package app.repository.continuations

import com.caldavel.fismobile.api.sma_service.OpportunitiesService
import com.caldavel.fismobile.repository.model.opportunity.Opportunity

class OpportunityRepository(private val service: OpportunitiesService) {
    suspend fun getOpportunities(tpaId: String, employerId: String, employeeId: String): List<Opportunity> =
        service.opportunities(tpaId, employerId, employeeId)
}
