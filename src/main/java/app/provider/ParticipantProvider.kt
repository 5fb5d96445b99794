/*
 * Handles the participant's record, prescriptions, pharmacy, insurance and opportunity summary.
 * Most methods convert a repository model to its API form, call the service and map the reply
 * back, so callers only see repository types. The two summary calls keep the raw response, and
 * both use parseOpportunitySummary to turn score, count and tracking headers into an
 * OpportunitySummary. Apart from the service, the only field is a fixed source string sent when
 * asking for a partner URL.
 */
package app.provider

import com.caldavel.fismobile.api.sma_service.ParticipantService
import com.caldavel.fismobile.repository.model.drugs.DrugParticipant
import com.caldavel.fismobile.repository.model.drugs.Prescription
import com.caldavel.fismobile.repository.model.drugs.toApiParticipant
import com.caldavel.fismobile.repository.model.drugs.toApiApiPrescription
import com.caldavel.fismobile.repository.model.drugs.toParticipant
import com.caldavel.fismobile.repository.model.drugs.toPrescription
import com.caldavel.fismobile.repository.model.findcare.ParticipantInsurance
import com.caldavel.fismobile.repository.model.findcare.toApiParticipantInsurance
import com.caldavel.fismobile.repository.model.opportunity.OpportunitySummary
import com.caldavel.fismobile.repository.model.opportunity.OpportunitySummaryResponse
import com.caldavel.fismobile.repository.model.pharmacy.Pharmacy
import com.caldavel.fismobile.repository.model.pharmacy.toApiPharmacy
import retrofit2.Response

class ParticipantProvider(
    private val service: ParticipantService
) {
    suspend fun getParticipant(): DrugParticipant {
        return service.getParticipant().toParticipant()
    }

    /**
     * Returns the prescription mapped from the service reply rather than the argument;
     * updatePrescription below does the same, keyed by id.
     */
    suspend fun addPrescription(prescription: Prescription): Prescription {
        return service.addPrescription(prescription.toApiApiPrescription())
            .toPrescription()
    }

    suspend fun updatePrescription(id: String, prescription: Prescription): Prescription {
        return service.updatePrescription(id, prescription.toApiApiPrescription())
            .toPrescription()
    }

    /**
     * Setting the pharmacy, and likewise the insurance, returns the whole participant mapped from
     * the reply, so callers can replace their copy with it.
     */
    suspend fun setPharmacy(pharmacy: Pharmacy): DrugParticipant {
        return service.setPharmacy(pharmacy.toApiPharmacy()).toParticipant()
    }

    suspend fun setInsurance(insurance: ParticipantInsurance): DrugParticipant {
        return service.setInsurance(insurance.toApiParticipantInsurance())
            .toParticipant()
    }

    suspend fun updateParticipant(participant: DrugParticipant): DrugParticipant {
        return service.updateParticipant(participant.toApiParticipant()).toParticipant()
    }

    /**
     * Passed unchanged as the source argument of getInnovativePartnerUrl; nothing else reads it.
     */
    private val summarySource = "tpa examplecorp mobile account summary"

    suspend fun summary(
        participantId: String,
        resetOpportunities: Boolean,
        includeFsaStore: Boolean
    ): OpportunitySummaryResponse<DrugParticipant?> {
        // Uses the raw Response so headers are read even when body() is null, as on an empty
        // reply; the participant is then null and a missing X-ParticipantId becomes an empty
        // string.
        return service.summary(participantId, resetOpportunities, includeFsaStore).let {
            OpportunitySummaryResponse(
                it.body()?.toParticipant(),
                parseOpportunitySummary(it),
                it.headers()["X-ParticipantId"] ?: ""
            )
        }
    }

    /**
     * Works like summary but is keyed by session id, and it passes the body on as a nullable
     * String without converting it; the headers are parsed the same way.
     */
    suspend fun summaryInSession(
        sessionId: String,
        resetOpportunities: Boolean
    ): OpportunitySummaryResponse<String?> {
        return service.summaryInSession(sessionId, resetOpportunities).let {
            OpportunitySummaryResponse(
                it.body(),
                parseOpportunitySummary(it),
                it.headers()["X-ParticipantId"] ?: ""
            )
        }
    }

    /**
     * Missing score or count headers default to 0, but a non-numeric value makes toInt() throw
     * NumberFormatException. A missing X-TpaAaid or X-TpaUtmSource becomes an empty string.
     */
    private fun parseOpportunitySummary(response: Response<*>): OpportunitySummary {
        // For example, X-Score "12" with no X-OpportunityCount header gives a score of 12 and a
        // count of 0.
        return response.let {
            OpportunitySummary(
                it.headers()["X-Score"]?.toInt() ?: 0,
                it.headers()["X-OpportunityCount"]?.toInt() ?: 0,
                it.headers()["X-TpaAaid"] ?: "",
                it.headers()["X-TpaUtmSource"] ?: ""
            )
        }
    }

    /**
     * Returns null when the reply has no body; a non-2xx reply throws ApiException.
     */
    suspend fun getInnovativePartnerUrl(partnerName: String): String? {
        // The third argument is always false here, and only the getFsaStoreUrl field of the body
        // is returned.
        return service.getInnovativePartnerUrl(partnerName, summarySource, false).body()
            ?.getFsaStoreUrl
    }
}
