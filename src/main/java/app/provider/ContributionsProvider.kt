/*
 * Turns the contribution calls for one account into repository models: each method forwards its
 * arguments to a remote call and maps the reply with a to... converter. Adding a contribution goes
 * through the gateway, with the submit model converted to its API form before it is sent. Listing
 * contributions and reading date bounds go through the service instead. The class keeps no state
 * beyond its two injected clients, so its methods can be called in any order.
 */
package app.provider

import com.caldavel.fismobile.api.service.ContributionsService
import com.caldavel.fismobile.api.sma_service.ContributionsServiceGateway
import com.caldavel.fismobile.repository.model.contribution.Contribution
import com.caldavel.fismobile.repository.model.contributions.AccountDateBounds
import com.caldavel.fismobile.repository.model.contributions.ContributionForSubmit
import com.caldavel.fismobile.repository.model.contributions.toAccountDateBounds
import com.caldavel.fismobile.repository.model.contributions.toApiContributionForSubmit
import com.caldavel.fismobile.repository.model.contributions.toContribution
import retrofit2.await

class ContributionsProvider(
    private val service: ContributionsService,
    private val gateway: ContributionsServiceGateway
) {

    suspend fun addContribution(
        sessionId: String,
        participantId: String,
        accountId: String,
        benefitYear: String,
        contribution: ContributionForSubmit
    ): Contribution {
        // The caller gets back the contribution built from the gateway's reply by toContribution,
        // not the object that was passed in.
        return gateway.addContribution(
            sessionId,
            participantId,
            accountId,
            benefitYear,
            contribution.toApiContributionForSubmit()
        ).toContribution()
    }

    suspend fun getContributions(
        sessionId: String,
        participantId: String,
        accountId: String,
        accountTypeCode: Long
    ): List<Contribution>? {
        // await() suspends until the call finishes and throws ApiException on a non-2xx reply; a
        // null body yields null rather than an empty list, so callers must handle null.
        return service.contributions(
            sessionId,
            participantId,
            accountId,
            accountTypeCode
        ).await()?.map { it.toContribution() }
    }

    /**
     * Takes only the account id, while the other calls also need a session and a participant; the
     * reply is mapped straight to AccountDateBounds.
     */
    suspend fun getDateBounds(accountId: String): AccountDateBounds {
        return service.getDateBounds(accountId).toAccountDateBounds()
    }
}
